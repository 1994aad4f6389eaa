package us.zoom.proguard;

/**
 * Starts a log or message text that callers append to.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder begin(String text) {
        return newBuilder(text);
    }
}

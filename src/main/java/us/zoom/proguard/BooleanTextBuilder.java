package us.zoom.proguard;

/**
 * Starts a log text that shows a flag between two texts.
 */
public final class BooleanTextBuilder {
    private BooleanTextBuilder() {
    }

    public static StringBuilder begin(String before, boolean value, String after) {
        return TextBuilder.begin(before).append(value).append(after);
    }
}

package us.zoom.proguard;

/**
 * How a context session is set up; screens without needs of their own take the default.
 */
public final class ContextSessionConfig {
    private static final ContextSessionConfig DEFAULT = new ContextSessionConfig();

    private ContextSessionConfig() {
    }

    public static ContextSessionConfig getDefault() {
        return DEFAULT;
    }
}

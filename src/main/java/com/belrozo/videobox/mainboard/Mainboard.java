package com.belrozo.videobox.mainboard;

import androidx.annotation.Nullable;

/**
 * The main board of the process: set up by the application at start, then initialised.
 */
public class Mainboard {
    @Nullable
    private static Mainboard mainboard;

    private final SdkMainBoard sdkMainBoard = new SdkMainBoard();
    private boolean initialized;

    @Nullable
    public static Mainboard getMainboard() {
        return mainboard;
    }

    public static void setMainboard(@Nullable Mainboard board) {
        mainboard = board;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public SdkMainBoard getSdkMainBoard() {
        return sdkMainBoard;
    }
}

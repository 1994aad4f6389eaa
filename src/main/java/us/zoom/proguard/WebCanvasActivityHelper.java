/*
 * Keeps the whiteboard page's host activity behind a weak reference, so a closed activity can
 * still be collected. attach also marks the host active in WebCanvasState.
 */
package us.zoom.proguard;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * The activity that hosts the whiteboard page, while it shows it.
 */
public final class WebCanvasActivityHelper {
    private static WeakReference<Activity> host = new WeakReference<>(null);

    private WebCanvasActivityHelper() {
    }

    public static void attach(Activity activity) {
        host = new WeakReference<>(activity);
        WebCanvasState.setHostActive(true);
    }

    public static void detach(@Nullable Activity activity) {
        // When an older activity detaches after a newer one has attached, the newer host stays in
        // place.
        if (host.get() == activity) {
            host = new WeakReference<>(null);
        }
    }

    @Nullable
    public static Activity getHost() {
        return host.get();
    }
}

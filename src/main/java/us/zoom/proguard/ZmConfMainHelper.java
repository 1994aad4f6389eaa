package us.zoom.proguard;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.ZmConfActivity;

import java.lang.ref.WeakReference;

/**
 * The meeting's main screen: the conference activity in front.
 */
public final class ZmConfMainHelper {
    private static WeakReference<ZmConfActivity> mainActivity = new WeakReference<>(null);

    private ZmConfMainHelper() {
    }

    public static void setMainActivity(@Nullable ZmConfActivity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    /** The dynamic panels of the conference activity, or null when none is in front. */
    @Nullable
    public static DynamicViewManager getDynamicViewManager() {
        ZmConfActivity activity = mainActivity.get();
        return activity == null ? null : activity.getDynamicViewManager();
    }
}

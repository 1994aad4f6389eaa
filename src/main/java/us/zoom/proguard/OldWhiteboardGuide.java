/*
 * show adds a single banner TextView at the bottom of the activity's content frame. It uses the
 * banner's view id to avoid adding a second one. hide finds the banner by the same id and removes
 * it from its parent.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * A banner over the meeting screen telling how to go back to the old whiteboard.
 */
public final class OldWhiteboardGuide {
    private OldWhiteboardGuide() {
    }

    public static void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // It returns when there is no content view or the banner is already there, so repeated
        // calls to show leave one banner.
        if (content == null || content.findViewById(R.id.zm_old_whiteboard_guide) != null) {
            return;
        }
        TextView guide = new TextView(activity);
        guide.setId(R.id.zm_old_whiteboard_guide);
        guide.setText(R.string.zm_old_whiteboard_guide);
        guide.setTextColor(0xFFFFFFFF);
        guide.setBackgroundColor(0xE0131619);
        // Converts 12dp to pixels. At a density of 2.0 that is 24 pixels, and the cast truncates
        // any fraction.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        guide.setPadding(padding, padding, padding, padding);
        // The banner spans the full width, and its height fits the text at the bottom of the
        // frame.
        content.addView(guide, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static void hide(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View guide = activity.findViewById(R.id.zm_old_whiteboard_guide);
        if (guide != null) {
            ((ViewGroup) guide.getParent()).removeView(guide);
        }
    }
}

package us.zoom.proguard;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * The dynamic panels over a meeting screen, each inflated from its layout and known by that layout's id.
 */
public class DynamicViewManager {
    private final ViewGroup container;
    private final SparseArray<View> panels = new SparseArray<>();

    public DynamicViewManager(ViewGroup container) {
        this.container = container;
    }

    /** Shows the panel of layoutId, once. */
    public View addPanel(int layoutId) {
        View panel = panels.get(layoutId);
        if (panel == null) {
            panel = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
            container.addView(panel);
            panels.put(layoutId, panel);
        }
        return panel;
    }

    @Nullable
    public View findPanel(int layoutId) {
        return panels.get(layoutId);
    }

    public void removePanel(int layoutId) {
        View panel = panels.get(layoutId);
        if (panel != null) {
            container.removeView(panel);
            panels.remove(layoutId);
        }
    }
}

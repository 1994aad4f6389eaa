package us.zoom.proguard;

import androidx.fragment.app.Fragment;

/**
 * A key that tells one fragment instance from another.
 */
public final class FragmentKeys {
    private FragmentKeys() {
    }

    public static String of(Fragment fragment) {
        return fragment.getClass().getName() + "@" + System.identityHashCode(fragment);
    }
}

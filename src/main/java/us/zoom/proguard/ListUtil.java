/*
 * Checks emptiness for a nullable collection: null and a collection with no elements both count as
 * empty.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    public static boolean isEmpty(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }
}

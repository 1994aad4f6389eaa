/*
 * String helpers that accept null: null counts as empty, becomes "" in safeString, and equals only
 * another null.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

public final class StringUtil {
    private StringUtil() {
    }

    public static String safeString(@Nullable String text) {
        return text == null ? "" : text;
    }

    public static boolean isSameString(@Nullable String first, @Nullable String second) {
        // For example, null and "" are not the same, while two nulls are.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEmptyOrNull(@Nullable String text) {
        return text == null || text.isEmpty();
    }
}

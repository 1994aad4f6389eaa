package us.zoom.uicommon.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Permission checks of a screen: true when the permission is held; otherwise the fragment asks for it under
 * requestCode, the answer comes to its onRequestPermissionsResult, and the check gives false.
 */
public final class ZmPermissionUIUtils {
    private ZmPermissionUIUtils() {
    }

    public static boolean checkPickImagePermission(Fragment fragment, int requestCode) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return checkPermission(fragment, permission, requestCode);
    }

    /** From Android 10 on, the device's image collection takes new images without a permission. */
    public static boolean checkSaveImagePermission(Fragment fragment, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return checkPermission(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
    }

    @SuppressWarnings("deprecation")
    private static boolean checkPermission(Fragment fragment, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        fragment.requestPermissions(new String[]{permission}, requestCode);
        return false;
    }
}

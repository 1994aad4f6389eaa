/*
 * show puts the permission name into the fragment's arguments and shows Dialog under TAG.
 * onCreateDialog reads the name back from those arguments, so the message survives re-creation of
 * the fragment. The positive button opens the system's app details screen for this package. The
 * negative button just dismisses the dialog.
 */
package us.zoom.proguard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.videomeetings.R;

/**
 * Tells the user that a permission the system no longer asks for is denied, and opens the app's settings.
 */
public final class PermissionDeniedDialog {
    private static final String ARG_PERMISSION = "permission";
    public static final String TAG = "PermissionDeniedDialog";

    private PermissionDeniedDialog() {
    }

    public static void show(FragmentManager fragmentManager, String permission) {
        Dialog dialog = new Dialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PERMISSION, permission);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, TAG);
    }

    /**
     * The class is public and static with the default constructor, so the fragment manager can
     * re-create it.
     */
    public static class Dialog extends DialogFragment {
        @NonNull
        @Override
        public android.app.Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // requireArguments throws if the fragment was shown without arguments. The permission
            // name is then put into the message text.
            String permission = requireArguments().getString(ARG_PERMISSION);
            // A "package:" URI built from this app's package name tells the settings screen which
            // app to show.
            return new AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.zm_msg_permission_denied, permission))
                    .setPositiveButton(R.string.zm_btn_settings, (dialog, which) -> startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().getPackageName(), null))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}

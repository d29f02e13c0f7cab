/*
 * Checks whether a runtime permission is granted, and shows a dialog that can send the user to
 * this app's system details page, where a refused permission can be turned on again. The two
 * methods share no state and can be called in either order.
 */
package com.lanrario.yikaotianxia.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class PermissionsUtils {

    public static boolean checkPermission(Activity activity, String permission) {
        // Anything other than PERMISSION_GRANTED, such as a denied permission, gives false.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains why a permission is needed and offers to open the app's system settings page.
     */
    public static void openSettingActivity(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The "package" scheme with the app's own package name opens the settings
                        // screen on this app rather than on a list of apps.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}

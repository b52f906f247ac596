/*
 * Checks and requests the camera, microphone and external-storage runtime permissions for one
 * Activity. isPermissionOK runs checkPermission only on API 23+, which uses addPermission to
 * collect every ungranted permission. If any are missing, it either requests them at once or first
 * shows an OK/Cancel dialog whose OK button makes the request. The Activity must forward its
 * onRequestPermissionsResult to this object, matched by request code 124, so a denial produces a
 * toast.
 */
package com.example.qiniu_lib.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {

    private Activity mActivity;

    public PermissionChecker(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns true only when the array is non-empty and every entry equals PERMISSION_GRANTED, so
     * an empty array counts as not granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // DANGEROUS PERMISSION SHOULD BE DECLARED HERE. ONLY VALID ON ANDROID 6.0+
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermission() {
        // Final because the dialog's anonymous listener reads this list later, when OK is pressed.
        final List<String> permissionsToRequest = new ArrayList<>();
        List<String> permissionsFailed = new ArrayList<>();

        if (!addPermission(permissionsToRequest, Manifest.permission.CAMERA)) {
            permissionsFailed.add("CAMERA");
        }

        if (!addPermission(permissionsToRequest, Manifest.permission.RECORD_AUDIO)) {
            permissionsFailed.add("MICROPHONE");
        }

        if (!addPermission(permissionsToRequest, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionsFailed.add("Write external storage");
        }

        // Builds a comma-joined message, e.g. with camera and audio missing: "You need to grant
        // access to CAMERA, MICROPHONE".
        if (permissionsFailed.size() > 0) {

            String message = "You need to grant access to " + permissionsFailed.get(0);
            for (int i = 1; i < permissionsFailed.size(); i++) {
                message = message + ", " + permissionsFailed.get(i);
            }

            // The rationale check looks only at the first ungranted permission. When it is false,
            // the request waits for OK in the dialog, and Cancel sends no request.
            if (!mActivity.shouldShowRequestPermissionRationale(permissionsToRequest.get(0))) {
                showMessageOKCancel(message,
                    new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.M)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mActivity.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                        }
                    });
            } else {
                mActivity.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
            // Returns false as soon as anything is missing, even though a request may now be
            // pending; the outcome arrives later through onRequestPermissionsResult.
            return false;
        } else {
            return true;
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClick) {
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton("OK", onClick)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> listPermissionsNeeded, String permission) {
        if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(permission);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shared by both requestPermissions calls and the switch in onRequestPermissionsResult, so the
     * values must stay equal.
     */
    private final static int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Results for any other request code are ignored.
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                // If request is cancelled, the result arrays are empty.
                if (!verifyPermissions(grantResults)) {
                    // Permission denied
                    ToastUtils.s(mActivity, "some permissions denied");
                }
            }
        }
    }

    public boolean isPermissionOK() {
        boolean result = true;

        // Below API 23, runtime permissions do not exist, so the check is skipped and the result
        // stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!checkPermission()) {
                result = false;
            }
        }

        // This toast appears alongside any dialog or permission prompt that checkPermission has
        // just started.
        if (!result)
            ToastUtils.s(mActivity,"Some permissions is not approved !!!");

        return result;
    }

}

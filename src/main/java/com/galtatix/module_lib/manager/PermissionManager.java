/*
 * Checks five fixed runtime permissions (camera, microphone, storage read and write, contacts) and
 * asks only for the missing ones, through a headless PermissionFragment attached to the activity.
 * When nothing is missing, the success callback fires at once, inside requestPermissions.
 * Otherwise the fragment's result handler calls back into the singleton, which notifies the one
 * stored listener. setIPermissionLiatener must therefore be set before requestPermissions for the
 * success to reach anyone. A denial shows a toast and gives no callback.
 */
package com.galtatix.module_lib.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galtatix.module_lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the app's runtime permissions and tells the listener once all are granted. The answer
 * goes to a headless fragment, so the activity needs no onRequestPermissionsResult.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private static final String FRAGMENT_TAG = "PermissionManager";
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
    };
    /**
     * One listener is shared by all callers: a later set replaces the earlier one, and the
     * singleton keeps it referenced until then.
     */
    private IPermissionListener mListener;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void setIPermissionLiatener(IPermissionListener listener) {
        mListener = listener;
    }

    /**
     * Calls back at once when everything is granted, else asks for the missing permissions.
     *
     * @param activity a FragmentActivity (the app's screens are)
     */
    public void requestPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted();
            return;
        }
        // The cast throws ClassCastException when the activity is not a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // Reusing the tagged fragment keeps repeated calls from stacking headless fragments.
        // commitNow attaches it synchronously, so the requestPermissions call on it right below
        // works at once.
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.requestPermissions(missing.toArray(new String[0]), PermissionFragment.REQUEST_CODE);
    }

    private void onGranted() {
        if (mListener != null) {
            mListener.getPermissionSuccess();
        }
    }

    public interface IPermissionListener {
        void getPermissionSuccess();
    }

    /**
     * Receives the answer of the permission dialog.
     */
    public static class PermissionFragment extends Fragment {
        static final int REQUEST_CODE = 1;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Other request codes belong to other requests on this fragment and are ignored.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // A single denial ends the handling with the toast: results {GRANTED, DENIED} give the
            // toast and no callback.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showShortToast("请在设置中开启所需权限");
                    return;
                }
            }
            // An empty result array gives neither a toast nor a callback.
            if (grantResults.length > 0) {
                INSTANCE.onGranted();
            }
        }
    }
}

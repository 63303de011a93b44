/*
 * Runtime permission helper: requestFrom wraps an Activity or support Fragment in a
 * PermissionRequest, whose request stores a listener and either asks the system for missing
 * permissions on API 23 and up or, below that, checks each permission and reports at once. The
 * host must forward its onRequestPermissionsResult call to the same PermissionRequest, which
 * builds a PermissionsResult with grant and rationale flags per permission, hands it to the
 * listener, then updates stored state through PermissionStateUpdater. Static helpers check grants,
 * query rationale, open the app's settings page and read or write per-permission flags in
 * preferences.
 */
package com.mercadopago.sdk.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.sdk.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * == Usage Example ==
 * <p>
 * Untuk memudahkan menggunakan PermissionUtils, maka urutan yang disarankan adalah sebagai berikut
 *
 * ===================
 * Request Permissions
 * ===================
 *
 * -- 0. Activity / Fragment Context
 *      - Implementasi PermissionsResultListener sebagai caller
 *          -- Request bisa dari Activity /  Fragment
 *             @ From Activity
 *              => PermissionUtils.requestFrom(Activity).request(listener, requestCode, permission, permission);
 *             @ From Fragment
 *              => PermissionUtils.requestFrom(Fragment).request(listener, requestCode, permission, permission);
 *  -- 1. Permission Result
 *          -- @Override onPermissionResult(PermissionsResult)
 *      - Example
 *        <code>
 *           PermissionUtils.requestFrom(AppCompatActivity)
 *           .request(listener, REQUEST_INTERACTION_PERMISSIONS, WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION);
 *
 *         <code/>
 */
public final class PermissionUtils {

    public static PermissionRequest requestFrom(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest requestFrom(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    @KeepName
    public static class PermissionRequest {
        /**
         * Set by request and read when results arrive; only the latest listener is kept.
         */
        private PermissionsResultListener listener;

        /**
         * Each constructor nulls the other host field, so at most one of fragment and activity is
         * set.
         */
        private final Fragment fragment;

        private final Activity activity;

        PermissionRequest(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        PermissionRequest(Fragment fragment) {
            this.fragment = fragment;
            this.activity = null;
        }

        /**
         * The listener is stored before asking, so the immediate pre-API 23 notification already
         * finds it; returning this lets the caller keep the object for forwarding results.
         */
        public PermissionRequest request(PermissionsResultListener listener, int requestCode, String... permissions) {
            return setListener(listener).requestPermissionsNow(requestCode, permissions);
        }

        private PermissionRequest setListener(PermissionsResultListener listener) {
            this.listener = listener;
            return this;
        }

        private PermissionRequest requestPermissionsNow(int requestCode, String... permissions) {
            // On API 23 and up the system dialog is shown only when some permission is missing;
            // when all are already granted nothing is requested and the listener is not called
            // from here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity != null && !hasPermissions(activity, permissions)) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                } else if (fragment != null && !hasPermissions(fragment.getContext(), permissions)) {
                    fragment.requestPermissions(permissions, requestCode);
                }
            } else {
                // Below API 23 the result is computed locally and delivered immediately instead of
                // through a system callback.
                checkAndNotify(permissions, requestCode);
            }
            return this;
        }

        /**
         * The host calls this with the arguments of its own callback; the request code is passed
         * through unchecked.
         */
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {
            notifyResult(permissions, result, requestCode);

            // For a fragment host the activity is fetched now; a detached fragment returns null
            // and the state update is then skipped.
            Activity activityReference = activity;
            if (activityReference == null && fragment != null) {
                activityReference = fragment.getActivity();
            }
            if (activityReference != null) {
                PermissionStateUpdater.update(activityReference, permissions);
            }
        }

        /**
         * Pairs permissions[i] with result[i], so result must be at least as long as permissions,
         * and nothing is built without a listener. Example: permissions [CAMERA, LOCATION] with
         * results [GRANTED, DENIED] give statuses granted=true and granted=false.
         */
        private void notifyResult(String[] permissions, int[] result, int requestCode) {
            if (listener != null) {
                List<PermissionStatus> statusList = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    boolean shouldShowRationale = false;
                    if (activity != null) {
                        // Rationale is queried after the answer; a permission denied with
                        // do-not-ask-again reports false here.
                        shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    } else if (fragment != null) {
                        shouldShowRationale = fragment.shouldShowRequestPermissionRationale(permissions[i]);
                    }

                    statusList.add(new PermissionStatus.Builder()
                            .withPermission(permissions[i])
                            .withGranted(result[i] == PackageManager.PERMISSION_GRANTED)
                            .withShouldShowRationale(shouldShowRationale)
                            .build());
                }

                PermissionsResult permissionsResult = new PermissionsResult.Builder()
                        .withPermissions(statusList)
                        .withRequestCode(requestCode)
                        .build();

                listener.onPermissionResult(permissionsResult);
            }
        }

        private void checkAndNotify(String[] permissions, int requestCode) {
            // Codes mirror the system callback so notifyResult treats both paths the same way.
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                if (activity != null) {
                    results[i] = hasPermission(activity, permissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                } else {
                    // Any request without an activity is a fragment request here, so fragment is
                    // taken to be non-null.
                    results[i] = hasPermission(fragment.getContext(), permissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
            }
            notifyResult(permissions, results, requestCode);
        }
    }

    /**
     * Check if given permission has been granted.
     * <p>
     * <b>Note</b>: the check is retried up to three times when it throws.
     *
     * @param context    caller's context
     * @param permission desired permission name
     * @return true if the given permission has been granted
     */
    public static boolean hasPermission(Context context, String permission) {
        // Up to three attempts; each RuntimeException is caught and retried, and only the third is
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            byte attempt = 0;
            while (attempt < 3) {
                try {
                    return android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                } catch (RuntimeException failed) {
                    attempt++;
                    if (attempt == 3) {
                        Timber.e(failed, "Failed 3 times while trying to check permissions", permission);
                    }
                }
            }
        } else {
            return true;
        }

        // Reached only after three failed attempts, so a check that keeps throwing reports not
        // granted.
        return false;
    }

    /**
     * Stops at the first missing permission; an empty list yields true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Open up ApplicationSettings PAGE, where the user can change the app's permissions.
     *
     * @param activity caller's activity.
     */
    public static void openAppSettings(Activity activity) {
        Intent appSettingsIntent = new Intent();
        // Opens this package's app details page in settings; the package URI selects which app is
        // shown.
        appSettingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        appSettingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
        // NEW_TASK starts settings in its own task and EXCLUDE_FROM_RECENTS keeps that task out of
        // the recents list.
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(appSettingsIntent);
    }

    public static boolean getStoredPermission(Context context, String permission) {
        // Keyed by the permission name; defaults to true when nothing has been stored.
        return PreferenceHelper.getBoolean(context, permission, Boolean.TRUE.booleanValue());
    }

    public static void setStoredPermission(Context context, String permission, boolean enable) {
        // Overwrites any earlier value stored under the same permission key.
        PreferenceHelper.put(context, permission, Boolean.valueOf(enable));
    }
}

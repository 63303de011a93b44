/*
 * Checks Android runtime permissions and requests the missing ones through a fluent
 * PermissionRequest, which turns answers into a PermissionsResult for a stored callback. A caller
 * gets a PermissionRequest from request(activity), then calls its request method with a callback,
 * request code and permissions. On Android M and later, missing permissions trigger a system
 * request, and the host must forward its onRequestPermissionsResult to the same PermissionRequest
 * so the callback fires. Below M, results are built at once from hasPermission and passed to the
 * callback before request returns. The callback is state that the request object holds between
 * these calls.
 */
package com.quanerex.android.ui_sections.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.annotation.KeepName;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    /**
     * Utiliza el Fluent API de Request para verificar y/o solicitar permisos.
     *
     * @param activity actividad desde la que se solicitan los permisos
     * @return Permission Request permission request with checks permision.
     */
    public static PermissionRequest request(Activity activity) {
        return new PermissionRequest(activity);
    }

    /**
     * On M and later the check is retried, and false is returned if every attempt throws
     * RuntimeException; below M it returns true without asking, since runtime checks only exist
     * from M on.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reintenta la consulta hasta 3 veces si falla con RuntimeException.
            for (byte i = 0; i < 3; i++) {
                try {
                    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                } catch (final RuntimeException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Stops at the first permission that is not granted; with no permissions the loop is skipped
     * and the result is true, so hasPermissions(ctx) with nothing listed is true.
     */
    public static boolean hasPermissions(final Context context, final String... permissions) {
        for (final String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Devuelve true si se debe mostrar al usuario la explicación del permiso solicitado.
     *
     * @param activity contexto
     * @param permission permiso solicitado
     * @return true si se debe mostrar la explicación
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Builds an intent for the system app-details settings page of this package, addressed by a
     * package: URI; the new-task flag starts it in its own task and exclude-from-recents keeps it
     * off the recents list.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }


    /**
     * Request de  Permisos.
     */
    @KeepName
    public static class PermissionRequest {

        private final Activity activity;
        private final Fragment fragment;
        /**
         * Set by request and read later in dispatchResult; while it is null, results are built
         * nowhere and dropped.
         */
        private PermissionCallback callback;

        PermissionRequest(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        /**
         * Wrapper del metodo requestPermissions para usar fluent api al evaluar permisos.
         *
         * @param callback interfaz PermissionCallback registrar el resultado de los permisos solicitados
         * @param requestCode int codigo de la accion para el resultado
         * @param permissions String arreglo de permisos solicitados
         * @return PermissionRequest usa fluent API para evaluar permisos.
         */
        public PermissionRequest request(PermissionCallback callback, int requestCode,
                String... permissions) {
            // The callback is stored before checking, so the immediate legacy dispatch inside
            // checkAndRequest can already reach it.
            return setCallback(callback).checkAndRequest(requestCode, permissions);
        }

        private PermissionRequest setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        private PermissionRequest checkAndRequest(int requestCode, String... permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When every permission is already granted, no request is made and no callback
                // runs on this path, so on M and later the callback only hears about requests that
                // needed a prompt.
                if (activity != null && !hasPermissions(activity, permissions)) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                } else if (fragment != null && !PermissionUtils
                        .hasPermissions(fragment.getContext(), permissions)) {
                    fragment.requestPermissions(permissions, requestCode);
                }
            } else {
                // Below M there is no request dialog, so results are computed right away and
                // delivered synchronously.
                dispatchLegacyResults(permissions, requestCode);
            }
            return this;
        }

        /**
         * The host must call this from its own permission-result callback with the same arguments;
         * on M and later it is the only route by which results reach the callback.
         */
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                int[] grantResults) {
            dispatchResult(permissions, grantResults, requestCode);
        }

        private void dispatchResult(String[] permissions, int[] grantResults,
                int requestCode) {
            if (callback != null) {
                List<PermissionState> states = new ArrayList<>();

                // Permissions and grantResults are paired by index, so grantResults must be at
                // least as long as permissions or the loop throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < permissions.length; i++) {
                    final boolean showRationale;
                    if (activity != null) {
                        // The rationale flag is read from the host at dispatch time for each
                        // permission, not carried over from the request.
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    } else {
                        showRationale = fragment.shouldShowRequestPermissionRationale(permissions[i]);
                    }

                    // A permission counts as granted only when its result equals
                    // PERMISSION_GRANTED; any other value is treated as denied.
                    states.add(new PermissionState.PermissionStateBuilder()
                            .withPermission(permissions[i])
                            .withGranted(grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            .withShowRationale(showRationale)
                            .build());
                }
                PermissionsResult result = new PermissionsResult.PermissionsResultBuilder()
                        .withStates(states)
                        .withRequestCode(requestCode)
                        .build();

                callback.onPermissionsResult(result);
            }
        }

        private void dispatchLegacyResults(String[] permissions, int requestCode) {
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                if (activity != null) {
                    // Any value other than PERMISSION_GRANTED is read as denied by dispatchResult,
                    // so -1 here marks a permission that is not held.
                    results[i] = hasPermission(activity, permissions[i]) ? PackageManager.PERMISSION_GRANTED : -1;
                } else {
                    results[i] = hasPermission(fragment.getContext(), permissions[i]) ? PackageManager.PERMISSION_GRANTED : -1;
                }
            }
            // Reuses the normal dispatch path, so legacy and runtime results reach the callback in
            // the same shape.
            dispatchResult(permissions, results, requestCode);
        }

    }
}

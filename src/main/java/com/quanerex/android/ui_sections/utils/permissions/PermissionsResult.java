/*
 * Carries the per-permission states and request code of one permission request, built through its
 * builder and queried by permission name. isGranted wraps a single name into an array for
 * areGranted, which checks each name against the state list through isGrantedInStates.
 */
package com.quanerex.android.ui_sections.utils.permissions;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.core.utils.StringUtils;

import java.util.List;

@KeepName
public final class PermissionsResult {

    public final List<PermissionState> permissionStates;
    public final int requestCode;

    private PermissionsResult(PermissionsResultBuilder b) {
        permissionStates = b.states;
        requestCode = b.requestCode;
    }

    public boolean isGranted(String permission) {
        return areGranted(new String[]{permission});
    }

    public boolean areGranted(String[] permissions) {
        // Null or empty input returns true, since no permission is listed to fail; for example,
        // areGranted(new String[0]) is true.
        if ((permissions != null) && (permissions.length != 0)) {
            for (String permission : permissions) {
                if (!isGrantedInStates(permission)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * A name that matches no state counts as not granted; if several states share a name, the
     * first match in list order decides.
     */
    private boolean isGrantedInStates(String permission) {
        if (StringUtils.isEmpty(permission)) {
            return false;
        }

        for (PermissionState permissionState : permissionStates) {
            if (permissionState.permission.equals(permission)) {
                return permissionState.granted;
            }
        }

        return false;
    }

    public static class PermissionsResultBuilder {
        List<PermissionState> states;
        int requestCode;

        public PermissionsResultBuilder withStates(List<PermissionState> states) {
            this.states = states;
            return this;
        }

        public PermissionsResultBuilder withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Fields left unset stay null and 0, and the state list is stored as the same reference
         * that was passed in, not a copy.
         */
        public PermissionsResult build() {
            return new PermissionsResult(this);
        }
    }
}

/*
 * Carries the outcome of one permission request: the request code, an optional caller id and a
 * list of per-permission results. It is Serializable so it can travel in a Bundle under KEY.
 * areGranted reads the list set through setPermissions to decide whether every named permission
 * was granted.
 */
package com.quanerex.android.permission.permissions;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

@Deprecated(since = "19", forRemoval = true)
public class PermissionsResultEvent implements Serializable {
    public static final String KEY = "permissions_result_event_action";
    /**
     * Fixed at construction. It is null when the no-argument constructor is used.
     */
    private final String callerId;
    private List<PermissionResult> permissions;
    /**
     * Stays 0 until setRequestCode is called.
     */
    private int requestCode;

    public PermissionsResultEvent() {
        this.callerId = null;
    }

    public PermissionsResultEvent(final String callerId) {
        this.callerId = callerId;
    }

    /**
     * A null or empty array returns true. For each non-empty name, the first result with exactly
     * that name decides. Once any name decides false, the remaining names are skipped. Example:
     * with results fine=true and coarse=false, asking for {fine, coarse} gives true then false, so
     * the method returns false. The list must be set before a non-empty name is checked, because
     * it is iterated directly.
     */
    public boolean areGranted(String[] permissionsNames) {
        if (permissionsNames == null || permissionsNames.length == 0) {
            return true;
        }
        boolean areGranted = true;
        for (String permissionName : permissionsNames) {
            if (areGranted) {
                // Empty names and permissions without a result count as granted
                if (!TextUtils.isEmpty(permissionName)) {
                    for (final PermissionResult permission : permissions) {
                        if (permission.permission.equals(permissionName)) {
                            areGranted = permission.granted;
                            break;
                        }
                    }
                }
            }
        }
        return areGranted;
    }

    public String getCallerId() {
        return callerId;
    }

    public List<PermissionResult> getPermissions() {
        return permissions;
    }

    public void setPermissions(final List<PermissionResult> permissions) {
        this.permissions = permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(final int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public String toString() {
        return "PermissionsResultEvent{" +
                "callerId='" + callerId + '\'' +
                ", permissions=" + permissions +
                ", requestCode=" + requestCode +
                '}';
    }
}

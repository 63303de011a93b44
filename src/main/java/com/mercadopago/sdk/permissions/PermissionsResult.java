package com.mercadopago.sdk.permissions;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.List;

/**
 * Permissions Result Holders
 */
@KeepName
public final class PermissionsResult {

    public final List<PermissionStatus> permissions;
    public final int requestCode;

    /**
     * The list is kept as given, not copied. Set it with withPermissions before the checks, since
     * checkGranted iterates it.
     */
    private PermissionsResult(Builder builder) {
        this.permissions = builder.permissions;
        this.requestCode = builder.requestCode;
    }

    /**
     * Check whether the given permission has been granted.
     *
     * @param permission permission to be checked
     * @return true if the given permission has been granted.
     */
    public boolean isGranted(String permission) {
        return areGranted(new String[]{permission});
    }

    /**
     * Check whether all given permissions have been granted.
     *
     * @param permissions desired permissions
     * @return true if desired permission has been granted, or if none is given.
     */
    public boolean areGranted(String[] permissions) {
        if (permissions != null && permissions.length != 0) {
            for (String permission : permissions) {
                if (!checkGranted(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Check isPermissionGranted for given permission.
     * This check includes invalid permission element validation, and matching.
     *
     * @param permission desired permission to be checked
     * @return true if desired permission has been granted and match in permission list.
     */
    private boolean checkGranted(String permission) {
        if (StringUtils.isEmpty(permission)) {
            return false;
        }

        for (PermissionStatus status : permissions) {
            if (status.permission.equals(permission)) {
                return status.granted;
            }
        }
        return false;
    }

    /**
     * PermissionResult hanya generated dengan builder
     */
    public static class Builder {
        List<PermissionStatus> permissions;
        int requestCode;

        public Builder withPermissions(List<PermissionStatus> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public PermissionsResult build() {
            return new PermissionsResult(this);
        }
    }
}

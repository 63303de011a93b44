package com.mercadopago.payment.flow.fcu.utils.permissions;

import java.util.Map;

/**
 * Gets the per-permission map and the combined allGranted flag together.
 */
public interface PermissionResultCallback {

    /**
     * Receives the result of a permission request and whether all permissions were granted.
     **/
    void onPermissionsResult(
            Map<String, Boolean> permissionGrants,
            boolean allGranted
    );
}

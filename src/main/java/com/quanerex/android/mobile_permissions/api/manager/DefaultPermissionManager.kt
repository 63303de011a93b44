/*
 * Serves as the PermissionsManager built by PermissionModule's factory; none of its methods uses
 * the activity, config or permissions passed in.
 */
package com.quanerex.android.mobile_permissions.api.manager

import com.quanerex.android.mobile_permissions.api.model.PermissionConfig
import com.quanerex.android.mobile_permissions.api.sealed.Permission2
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity

/**
 * Default implementation of the [PermissionsManager] interface.
 *
 * Requests do nothing and permission results are always empty.
 */
internal class DefaultPermissionManager : PermissionsManager {
    /**
     * The caller lambda is never invoked here.
     */
    override fun requestPermissionsForActivity(
        componentActivity: AbstractBarcodeActivity,
        caller: suspend () -> Unit
    ) {
    }

    /**
     * Nothing is stored for a later awaitPermissionResult call.
     */
    override fun requestPermissions(config: PermissionConfig?, vararg permissions: Permission2) {

    }

    override suspend fun awaitPermissionResult(
        config: PermissionConfig,
        vararg permissions: Permission2
    ): Map<Permission2, Boolean> {
        // Returns without suspending; looking up any requested permission gives null.
        return emptyMap()
    }

}

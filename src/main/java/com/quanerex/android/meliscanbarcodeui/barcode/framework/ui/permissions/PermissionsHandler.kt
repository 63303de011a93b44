/*
 * Supplies fixed option pairs that tag permission requests with this module's project and context.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.permissions

import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType

class PermissionsHandler(
        private val permissionManager: PermissionManager
) : PermissionsContract {

    /**
     * Built once per handler, so getOptions returns the same map on every call.
     */
    private val options = mapOf(
            OptionType.PROJECT to "meli-scan-barcode-ui-android",
            OptionType.CONTEXT to "barcode_scan"
    )

    override fun getOptions() = options
}

package com.quanerex.android.mobile_permissions.permissions.ui.activities

internal class ExplanatoryModalCardPermissionsRequesterActivity :
    ExplanatoryModalPermissionsRequesterActivity() {
    /**
     * isFinishing stops a late dismiss from tracking ABORT again and publishing a second result.
     */
    override fun onDismiss() {
        // Ignora o dismiss quando a activity já está sendo finalizada
        if (!isFinishing) super.onDismiss()
    }
}

/*
 * Forced-modal variant that calls the inherited dismiss only while not already finishing.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities

class ForcedModalCardPermissionsRequesterActivity : ForcedModalPermissionsRequesterActivity() {
    override fun onDismiss() {
        if (!isFinishing) super.onDismiss()
    }
}

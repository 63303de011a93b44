/*
 * Passes each entry's granted flag from a permission request result to the scanner view model, one
 * call per entry.
 */
package com.quanerex.android.reseller.seller.ui.scanner

class PermissionResultHandler(val activity: REScannerActivity) : (Map<String, Boolean>) -> Unit {

    override fun invoke(permissionResult: Map<String, Boolean>) {
        permissionResult.entries.forEach {
            activity.scannerViewModel.onPermissionChanged(it.value)
        }
    }
}

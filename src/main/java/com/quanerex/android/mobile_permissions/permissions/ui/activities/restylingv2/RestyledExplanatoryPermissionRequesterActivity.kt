/*
 * Supplies the base explanatory modal activity's renderModal hook with restyled modal content and
 * two action buttons whose labels come from modalData. The primary button starts the permission
 * request through onRequestPermissions, and the secondary button closes through onDismiss.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.restylingv2

import androidx.compose.runtime.Composable
import com.quanerex.android.mobile_permissions.permissions.models.PermissionsModalData
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BaseExplanatoryModalActivityX

class RestyledExplanatoryPermissionRequesterActivity : BaseExplanatoryModalActivityX() {

    /**
     * Called by the base activity with its current loading flag and a callback for changing that
     * flag.
     */
    @Composable
    override fun renderModal(
        modalData: PermissionsModalData,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // Each click handler reports loading as true before starting its action, and nothing here
        // sets the flag back to false.
        RestyledModalContent(
            modalData = modalData,
            actions = {
                RestyledExplanatoryActions(
                    primaryButtonText = modalData.primaryButtonText,
                    secondaryButtonText = modalData.secondaryButtonText,
                    isLoading = isLoading,
                    onPrimaryClick = {
                        onLoadingChange(true)
                        onRequestPermissions()
                    },
                    onSecondaryClick = {
                        onLoadingChange(true)
                        onDismiss()
                    }
                )
            }
        )
    }
}

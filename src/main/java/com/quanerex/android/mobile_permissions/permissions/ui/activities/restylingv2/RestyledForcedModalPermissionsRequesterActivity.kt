/*
 * Supplies the base forced modal activity's renderModal hook with restyled modal content and two
 * action buttons whose labels come from modalData. Unlike the explanatory variant, the primary
 * button sends the user to the app settings through goToAppSettings, and the secondary button
 * closes through onDismiss.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.restylingv2

import androidx.compose.runtime.Composable
import com.quanerex.android.mobile_permissions.permissions.models.PermissionsModalData
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BaseForcedModalActivityX

class RestyledForcedModalPermissionsRequesterActivity : BaseForcedModalActivityX() {

    @Composable
    override fun renderModal(
        modalData: PermissionsModalData,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // Both handlers report loading as true before their action runs, and no path here resets
        // the flag.
        RestyledModalContent(
            modalData = modalData,
            actions = {
                RestyledForcedActions(
                    primaryButtonText = modalData.primaryButtonText,
                    secondaryButtonText = modalData.secondaryButtonText,
                    isLoading = isLoading,
                    onPrimaryClick = {
                        onLoadingChange(true)
                        goToAppSettings()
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

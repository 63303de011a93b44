/*
 * Shows the forced permission modal full screen on the forced-modal base activity, with accept and
 * dismiss buttons in the action slot. The class is open so it can be subclassed.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.mobile_permissions.permissions.models.ModalData

/**
 * Forced modal laid out full screen.
 */
open class ForcedModalPermissionsRequesterActivityX : BaseForcedModalActivityX() {

    @Composable
    override fun ForcedModalLayout(
        modalData: ModalData,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // Unlike the card layout, no background click handler is passed from here.
        FullScreenModalLayout(
            modalData = modalData,
            actionsContent = {
                AcceptButton(
                    modalData.acceptButtonText,
                    isLoading,
                    onLoadingChange
                )
                DismissButton(modalData.deniedButtonText, isLoading)
            }
        )
    }
}

/*
 * Shows the explanatory permission modal full screen. The action slot is filled with accept and
 * dismiss buttons that follow the base activity's loading state. The class is open, so subclasses
 * may replace this layout.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.mobile_permissions.permissions.models.ModalData

/** Explanatory modal laid out full screen. */
open class ExplanatoryModalPermissionsRequesterActivityX : BaseExplanatoryModalActivityX() {

    @Composable
    override fun ExplanatoryModalLayout(
        modalData: ModalData,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // Unlike the card layout, this one is given no background click handler.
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

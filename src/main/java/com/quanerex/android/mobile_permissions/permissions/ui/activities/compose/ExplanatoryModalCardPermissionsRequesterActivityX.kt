/*
 * Shows the explanatory permission modal as a card. The base activity supplies the modal data and
 * the loading state, and this override puts accept and dismiss buttons in the card's action slot.
 * A tap on the background outside the card goes to onSkipRequested.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_face.f3
import com.quanerex.android.mobile_permissions.permissions.models.ModalData

/** Explanatory modal laid out as a card. */
class ExplanatoryModalCardPermissionsRequesterActivityX :
    BaseExplanatoryModalActivityX() {

    @Composable
    override fun ExplanatoryModalLayout(
        modalData: ModalData,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // Both buttons receive isLoading, but only AcceptButton also gets onLoadingChange, so the
        // accept action is the only one here that can change the loading state.
        CardModalSlotLayout(
            modalData = modalData,
            onBackgroundClick = ::onSkipRequested,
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

    override fun finish() {
        super.finish()
        f3.b(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f3.c(this)
    }
}

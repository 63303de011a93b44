/*
 * Shows the forced permission modal as a card. It has the same accept and dismiss actions as the
 * explanatory card, but it is built on the forced-modal base activity. Background taps still call
 * onSkipRequested.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_face.f3
import com.quanerex.android.mobile_permissions.permissions.models.ModalData

/**
 * Forced modal laid out as a card.
 */
class ForcedModalCardPermissionsRequesterActivityX : BaseForcedModalActivityX() {

    @Composable
    override fun ForcedModalLayout(
        modalData: ModalData,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // DismissButton only reads isLoading, while AcceptButton also gets onLoadingChange, so
        // only the accept action can set the loading state.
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

/*
 * Drives the bottom sheet from the state: the suspending show or hide call follows isModalOpen, so
 * it must run inside a coroutine.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.ui.compose

import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetState
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.state.CardTypeState

private suspend fun showOrHideModal(
    state: CardTypeState,
    stateModal: ModalBottomSheetState
) {
    if (state.isModalOpen) {
        stateModal.show()
    } else {
        stateModal.hide()
    }
}

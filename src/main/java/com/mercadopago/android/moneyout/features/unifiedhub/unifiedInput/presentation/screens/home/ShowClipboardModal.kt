/*
 * Sets displayModal to true only when the clipboard state asks for a modal and a modal state
 * exists; it never sets it back to false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.home

import androidx.compose.runtime.MutableState
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.BasicModalState
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardState

private suspend fun showClipboardModal(
    clipboardState: ClipboardState?,
    modalState: BasicModalState?,
    displayModal: MutableState<Boolean>
) {
    clipboardState?.let {
        if (it.showModal) {
            modalState?.let {
                displayModal.value = true
            }
        }
    }
}

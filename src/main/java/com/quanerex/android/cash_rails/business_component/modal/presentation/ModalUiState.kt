/*
 * States the modal screen renders: Idle shows nothing, while ShowModalUiState carries the feature
 * id, the switch-modal attributes and optional tracks.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.ModalWithSwitchAttrs

sealed class ModalUiState {
    object Idle : ModalUiState()
    data class ShowModalUiState(
        val featureId: String,
        val modal: ModalWithSwitchAttrs,
        val tracks: TrackAttrs?
    ) : ModalUiState()
}

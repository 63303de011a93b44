/*
 * Turns modal events into UI state for the modal activity, using a state flow that starts Idle.
 * The initial event maps the parsed attributes into switch-modal attributes through the mapper and
 * publishes a show state. The send-information event only launches the use case in viewModelScope
 * and leaves the state untouched. Observers get a read-only StateFlow, so only this class changes
 * the state.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.modal.domain.SendModalInformationUseCase
import com.quanerex.android.cash_rails.business_component.modal.presentation.mapper.ButtonModalMapper
import com.quanerex.android.cash_rails.business_component.modal.presentation.model.ModalAttrs
import com.quanerex.android.cash_rails.commons.CommonsFeatureIdType
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.ModalWithSwitchAttrs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ModalViewModel (
    private val modalMapper: ButtonModalMapper,
    private val sendModalInformationUseCase: SendModalInformationUseCase
): ViewModel() {

    private val initialUiState: ModalUiState = ModalUiState.Idle
    private val uiState: MutableStateFlow<ModalUiState> = MutableStateFlow(initialUiState)

    fun uiStates(): StateFlow<ModalUiState> = uiState.asStateFlow()
    fun processUiEvent(uiEvent: ModalUiEvent) {
        when (uiEvent) {
            is ModalUiEvent.InitialUiEvent -> setModal(uiEvent.modalParams)
            is ModalUiEvent.SendModalInformationUiEvent -> viewModelScope.launch {
                sendModalInformationUseCase.invoke(
                    featureId = uiEvent.featureId
                )
            }
        }
    }

    private fun setModal(modalParams: ModalAttrs) {
        // Only these two feature ids produce a show state; any other id leaves the state as it was
        // (Idle on a first event), so no modal appears.
        if (modalParams.featureId == CommonsFeatureIdType.BOLBRADESCO.type
            || modalParams.featureId == CommonsFeatureIdType.PEC.type) {
            // update replaces whatever state is present, so a second initial event overwrites the
            // first modal.
            uiState.update {
                val modal = ModalWithSwitchAttrs(
                    title = modalParams.title,
                    icon = modalParams.icon,
                    steps = modalParams.steps,
                    message = modalParams.message,
                    switch = modalParams.switch,
                    actions = modalParams.buttons?.map { modalMapper.toButtonAttrs(it) },
                    closeButton = modalMapper.toButtonAttrs(modalParams.closeButton),
                    hasCloseButton = true,
                    tracks = modalMapper.toTrackAttrs(modalParams.tracks)
                )
                // The tracks come from the mapped modal, so the activity sends the same mapped
                // tracks the modal holds.
                ModalUiState.ShowModalUiState(
                    modal = modal,
                    tracks = modal.tracks,
                    featureId = modalParams.featureId
                )
            }
        }
    }
}

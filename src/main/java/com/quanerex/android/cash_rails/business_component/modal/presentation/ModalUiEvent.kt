/*
 * Events the modal view model handles: parsed modal attributes on start, or a feature id for the
 * send-information use case.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation

import com.quanerex.android.cash_rails.business_component.modal.presentation.model.ModalAttrs
import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class ModalUiEvent: CorePresentation{
    data class InitialUiEvent(val modalParams: ModalAttrs): ModalUiEvent()
    data class SendModalInformationUiEvent(val featureId: String): ModalUiEvent()
}

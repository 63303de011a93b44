/*
 * Defines the closed set of UI events the cap-check screen can emit as PresentationEvent values:
 * close, back and retry as singletons, plus a button press and a visibility change that carry
 * data.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class DomiCapCheckUiEvent: PresentationEvent {

    object CloseUiEvent: DomiCapCheckUiEvent()

    object BackUiEvent: DomiCapCheckUiEvent()

    object RetryUiEvent: DomiCapCheckUiEvent()

    data class PressButtonUiEvent(val isNetworkAvailable: Boolean, val type: ComplexButtonType, val path: String?, val singleScheduleDeleteParams: Map<String, String>?) : DomiCapCheckUiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DomiCapCheckUiEvent()

}

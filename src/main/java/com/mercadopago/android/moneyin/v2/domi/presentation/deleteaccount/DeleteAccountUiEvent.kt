/*
 * Sealed set of delete-account screen events, each also a PresentationEvent so they can go
 * wherever that common type is accepted. Events that carry data are data classes with value
 * equality; events without data are singleton objects, so two emissions of the same object event
 * are equal.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs

sealed class DeleteAccountUiEvent : PresentationEvent {

    object ScreenOpenedUiEvent : DeleteAccountUiEvent()

    /**
     * The network availability is carried with the position so the receiver gets both in one
     * event.
     */
    data class SelectAccountUiEvent(
        val isNetworkAvailable: Boolean,
        val position: Int
    ) : DeleteAccountUiEvent()

    data class PressDeleteAccountButtonUiEvent(
        val accountId: String,
        val modal: ModalAttrs
    ) : DeleteAccountUiEvent()

    /**
     * The path is nullable, so a modal button event may arrive with no path.
     */
    data class PressModalButtonUIEvent(
        val type: ComplexButtonType,
        val path: String?
    ) : DeleteAccountUiEvent()

    object RetryUiEvent : DeleteAccountUiEvent()

    object ReloadUiEvent : DeleteAccountUiEvent()

    object CloseUiEvent : DeleteAccountUiEvent()

    /**
     * Reports whether the screen is now hidden, true for hidden and false for shown.
     */
    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DeleteAccountUiEvent()
}

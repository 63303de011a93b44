/*
 * Defines the user and lifecycle events the add-account screen sends inward as PresentationEvent
 * values. Cases with data pass along what the handler needs, such as the typed clabe or the
 * snackbar text, while the objects are plain signals.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class AddAccountUiEvent : PresentationEvent {
    /**
     * Pairs the target deeplink with the connectivity reading taken when it was requested.
     */
    data class GoToDeeplinkUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs
    ) : AddAccountUiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : AddAccountUiEvent()
    data class ClabeChangedUiEvent(val clabe: String) : AddAccountUiEvent()
    data class CopyButtonPressedUiEvent(val snackbarText: String) : AddAccountUiEvent()

    object HelpButtonPressedUiEvent : AddAccountUiEvent()
    object InitUiEvent : AddAccountUiEvent()
    object NextStepUiEvent : AddAccountUiEvent()
    object RetryUiEvent : AddAccountUiEvent()
    object StepButtonPressedUiEvent : AddAccountUiEvent()
}

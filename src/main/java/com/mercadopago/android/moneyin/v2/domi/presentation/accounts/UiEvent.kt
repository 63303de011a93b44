/*
 * Sealed set of screen events, each usable as a PresentationEvent: cancel, confirm, dismiss and
 * retry carry nothing. The deeplink event pairs its target with whether the network was available,
 * and the visibility event carries whether the screen is hidden.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

internal sealed class UiEvent : PresentationEvent {
    object CancelUiEvent : UiEvent()

    object ConfirmUiEvent : UiEvent()

    data class GoToDeeplinkUiEvent(val isNetworkAvailable: Boolean, val deeplink: DeeplinkAttrs) : UiEvent()

    object DismissUiEvent : UiEvent()

    object RetryUiEvent : UiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : UiEvent()
}

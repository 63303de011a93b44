/*
 * Screen events that start a pay-in status check, either on first load or on retry.
 */
package com.mercadopago.android.moneyin.v2.debin.processing

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

internal sealed class UiEvent : PresentationEvent {
    data class InitialUiEvent(val payInId: String?) : UiEvent()
    data class RetryCheckStatusUiEvent(val payInId: String?) : UiEvent()
}

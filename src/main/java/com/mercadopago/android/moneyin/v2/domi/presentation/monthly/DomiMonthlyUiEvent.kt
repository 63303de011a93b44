/*
 * Closed set of presentation events for the monthly screen: picking a day, accept, cancel,
 * refresh, retry, continuing with network state and deeplink attributes, and visibility changes.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiMonthlyUiEvent : PresentationEvent {
    /**
     * Carries the chosen date in milliseconds alongside its day of month.
     */
    data class SelectDayUiEvent(val dateInMillis: Long, val dayOfMonth: Int) : DomiMonthlyUiEvent()
    object AcceptUiEvent : DomiMonthlyUiEvent()
    object CancelUiEvent : DomiMonthlyUiEvent()
    /**
     * DomiMonthlyFactoryProvider sends this when its action is 0.
     */
    object RefreshUiEvent : DomiMonthlyUiEvent()
    object RetryUiEvent : DomiMonthlyUiEvent()
    data class ContinueUiEvent(val isNetworkAvailable: Boolean, val deepLinkAttrs: DeeplinkAttrs): DomiMonthlyUiEvent()
    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DomiMonthlyUiEvent()
}

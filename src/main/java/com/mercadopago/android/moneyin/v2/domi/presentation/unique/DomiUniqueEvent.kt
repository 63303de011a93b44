/*
 * Defines the closed set of inputs this screen sends to its presentation layer, each one a
 * PresentationEvent; cases with a payload are data classes, and cases with no data are singleton
 * objects.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiUniqueEvent : PresentationEvent {

    /**
     * The selected date is a Long counted in milliseconds.
     */
    data class SelectDateUiEvent(val dateInMillis: Long) : DomiUniqueEvent()

    /**
     * Network availability and the deeplink attributes travel together in one event.
     */
    data class ContinueUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs
        ) : DomiUniqueEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DomiUniqueEvent()

    object HelpUiEvent : DomiUniqueEvent()

    object InitUiEvent : DomiUniqueEvent()

    object OnBackUiEvent : DomiUniqueEvent()

    object OpenCalendarUiEvent : DomiUniqueEvent()
}

/*
 * Defines the events the frequencies screen can send: retry, back, help, confirm, picking a
 * frequency, and the screen being hidden or shown. The class is sealed, so a `when` over these
 * events can be exhaustive.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class FrequenciesUiEvent : PresentationEvent {
    object RetryUiEvent : FrequenciesUiEvent()

    object BackUiEvent : FrequenciesUiEvent()

    object HelpUiEvent : FrequenciesUiEvent()

    object ConfirmUiEvent : FrequenciesUiEvent()

    /**
     * Carries the tapped position together with whether the network was available at the time of
     * the tap.
     */
    data class SelectFrequencyUiEvent(val isNetworkAvailable: Boolean, val position: Int) : FrequenciesUiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : FrequenciesUiEvent()
}

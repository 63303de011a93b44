/*
 * Inputs the hub screen sends as PresentationEvent values. They cover resume and pause, back
 * presses, retries, visibility changes and the two schedule actions.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiHubUiEvent : PresentationEvent {
    object OnResumeUiEvent : DomiHubUiEvent()

    object OnPauseUiEvent : DomiHubUiEvent()

    object OnBackPressedUiEvent : DomiHubUiEvent()

    object RetryUiEvent : DomiHubUiEvent()

    /**
     * Both schedule events carry whether the network is available along with the deeplink to open.
     */
    data class SelectScheduleUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs
    ) : DomiHubUiEvent()

    data class CreateNewScheduleUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs
    ) : DomiHubUiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DomiHubUiEvent()
}

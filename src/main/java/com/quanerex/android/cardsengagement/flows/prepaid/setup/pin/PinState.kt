/*
 * Lists the UI states a change-PIN screen can be told to render, each with its payload;
 * ChangePinFragment acts on RenderChangePinScreen, Loading and ErrorState and ignores the rest.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin

import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.Pin
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReAuth

sealed class PinState {
    data class RenderTitle(val title: String) : PinState()

    data class RenderIcon(val icon: String) : PinState()

    data class RenderChangePinScreen(val changePin: Pin, val reAuth: ReAuth?) : PinState()

    data class OdrIconFinish(val renderIconFinish: Boolean) : PinState()

    data class Loading(val isLoading: Boolean) : PinState()

    data class ErrorState(val error: Throwable) : PinState()
}

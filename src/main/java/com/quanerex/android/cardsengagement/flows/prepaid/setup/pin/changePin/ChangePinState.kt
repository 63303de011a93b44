/*
 * Represents each outcome the change-PIN screen can receive as one subtype of a sealed class, so
 * an exhaustive `when` over ChangePinState must handle every case.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin

import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.CongratsChangePin
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReAuth

sealed class ChangePinState {
    /**
     * Loading carries a flag, so one type can both show and hide progress.
     */
    data class Loading(val isLoading: Boolean) : ChangePinState()
    data class ErrorState(val error: Throwable) : ChangePinState()
    data class ReAuthState(val reAuth: ReAuth) : ChangePinState()
    data class IntentToCongrats(val congratsScreen: CongratsChangePin) : ChangePinState()
    data class TrackEvent(val track: Track) : ChangePinState()
    data class ChangeConfirmButtonState(val buttonState: Boolean) : ChangePinState()
    data class ValidationError(val message: String) : ChangePinState()
}

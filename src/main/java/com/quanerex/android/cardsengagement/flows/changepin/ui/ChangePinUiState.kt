/*
 * Closed set of states and one-shot events for the change-PIN screen: content to render,
 * validation and request errors, re-authentication, confirm-button progress, success, loading,
 * tracking and text-field masking.
 */
package com.quanerex.android.cardsengagement.flows.changepin.ui

import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.cardsengagement.core.CardsCoreMarker
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ChangePin
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ExplodingButton
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ReAuth
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState

/**
 * Because the class is sealed, a when over these states can be exhaustive, so a new subtype must
 * be handled wherever such a when is an expression.
 */
sealed class ChangePinUiState : CardsCoreMarker {

    data class RenderScreen(val changePin: ChangePin) : ChangePinUiState()

    data class ValidationError(val message: String) : ChangePinUiState()

    /**
     * Carries the same single message as ValidationError; only the type tells the two apart.
     */
    data class CustomValidationError(val message: String) : ChangePinUiState()

    data class ReAuthState(val reAuth: ReAuth) : ChangePinUiState()

    data class ChangeConfirmButtonState(val buttonState: ButtonProgressState) : ChangePinUiState()

    /**
     * Every field is nullable and defaults to null, so PinChangedSuccessfully() with no arguments
     * is valid.
     */
    data class PinChangedSuccessfully(
        val deeplink: String? = null,
        val status: String? = null,
        val icon: Int? = null,
        val shouldClear: Boolean? = null
    ) : ChangePinUiState()

    data class RenderExplodingButton(
        val button: ExplodingButton,
        val message: String
    ) : ChangePinUiState()

    data class ErrorGettingScreen(val error: Throwable) : ChangePinUiState()

    /**
     * The error may be null, but a button is always required.
     */
    data class ErrorChangingPin(
        val error: Throwable?,
        val button: ExplodingButton
        ) : ChangePinUiState()

    data class Loading(val isLoading: Boolean) : ChangePinUiState()

    data class TrackEvent(val track: Track) : ChangePinUiState()

    data class TrackView(val track: Track) : ChangePinUiState()

    data class TextFieldMaskState(val action: String, val state: Boolean) : ChangePinUiState()
}

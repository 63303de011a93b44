/*
 * Drives a PIN-change screen for the card identified by cardId: it loads the screen model, checks
 * the entered digits, and submits the new PIN in two remote steps. retrieveChangePinScreen fetches
 * a ChangePin, and renderScreen stores it in changePin, which later methods read for texts,
 * validation messages, button and tracking data. characterEdited feeds validatePinDigits, which
 * stores validatedDigits and enables the confirm button only for input that passes.
 * confirmButtonClicked either posts a re-auth request or goes straight to changePin, which creates
 * a card token from validatedDigits and hands it to successCardToken for the final call. Each
 * outcome reaches the view as a ChangePinUiState posted to one of the holders below.
 */
package com.quanerex.android.cardsengagement.flows.changepin.ui

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_face.v4
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.cardform.restyle.viewmodel.FunctionDispatcher
import com.quanerex.android.cardsengagement.core.AbstractViewModel
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.core.network.ErrorBody
import com.quanerex.android.cardsengagement.core.network.suspendApiCall
import com.quanerex.android.cardsengagement.flows.DrawableIds
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ChangePin
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ChangePinSuccess
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ExplodingButton
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.PinDTO
import com.quanerex.android.cardsengagement.flows.changepin.domain.repository.PinRepository
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.model.cardtoken.CardTokenDTO
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.repository.CardTokenRepository
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.security.native_reauth.domain.Metadata
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import retrofit2.HttpException

class ChangePinViewModel(
    private val changePinRepository: PinRepository,
    private val cardTokenRepository: CardTokenRepository,
    private val cardId: String
) : AbstractViewModel() {

    // Screen retrieval
    private val changePinScreen = v4.b<ChangePinUiState.RenderScreen?>(this)
    private val textFieldMaskState = v4.b<ChangePinUiState.TextFieldMaskState?>(this)
    private val explodingButton = v4.b<ChangePinUiState.RenderExplodingButton?>(this)
    private val loading = v4.b<ChangePinUiState.Loading2?>(this)
    private val getScreenError = v4.b<ChangePinUiState.ErrorGettingScreen?>(this)

    // Change pin
    private val changePinError = v4.b<ChangePinUiState.ErrorChangingPin?>(this)
    private val validation = v4.b<ChangePinUiState.ValidationError2?>(this)
    private val customValidation = v4.b<ChangePinUiState.CustomValidationError?>(this)
    private val confirmButton = v4.b<ChangePinUiState.ChangeConfirmButtonState?>(this)

    // Navigation
    private val pinChanged = v4.b<ChangePinUiState.PinChangedSuccessfully?>(this)

    // Re-Auth
    private val reAuth = v4.b<ChangePinUiState.ReAuthState?>(this)

    // Tracking
    private val trackEvent = v4.b<ChangePinUiState.TrackEvent2?>(this)
    private val trackView = v4.b<ChangePinUiState.TrackView?>(this)

    /**
     * Set only by renderScreen. While it is null, mask toggling, re-auth tracking and error
     * reporting do nothing.
     */
    var changePin: ChangePin? = null

    /**
     * While false, the next toggle posts the pin.hide text. Each successful toggle flips the flag
     * after posting.
     */
    var maskState = false

    /**
     * Assigned only after validatePinDigits accepts the input. changePin checks isInitialized
     * before reading it.
     */
    lateinit var validatedDigits: String

    /**
     * Keeps the flag passed to retrieveChangePinScreen, so successCardToken sends the same NFC
     * flag with the change request. It starts as false.
     */
    internal val isDeviceWithNfc = MutableLiveData(false)

    fun retrieveChangePinScreen(deviceWithNfc: Boolean = false) {
        // The loading flag stays true until renderScreen posts false, which happens only on the
        // success branch.
        loading.postValue(ChangePinUiState.Loading2(true))
        isDeviceWithNfc.postValue(deviceWithNfc)
        v4.a(this) {
            val path = PinRepository.getChangePinPath(changePinRepository.pathConfig)
            val response = suspendApiCall(
                changePinRepository.api.getChangePinScreen(path, cardId, deviceWithNfc)
            )

            when (response) {
                is ApiResult.Success -> renderScreen(response.value)
                is ApiResult.ApiError -> {
                    getScreenError.postValue(ChangePinUiState.ErrorGettingScreen(response.error))
                }
            }
        }
    }

    fun textFieldMaskStateChanged() {
        // Example: with maskState false, this posts pin.hide paired with false and then sets
        // maskState to true, so the next call posts pin.show. Nothing happens before the screen
        // has loaded.
        changePin?.let { pin ->
            val text = if (maskState) pin.show else pin.hide
            textFieldMaskState.postValue(ChangePinUiState.TextFieldMaskState(text, maskState))
            maskState = !maskState
        }
    }

    fun characterEdited(completeText: String, isCompleted: Boolean) {
        // Incomplete input always disables the button. Complete input either posts a validation
        // error, which leaves the button state unchanged, or enables the button.
        if (isCompleted) {
            validatePinDigits(completeText)
        } else {
            confirmButton.postValue(ChangePinUiState.ChangeConfirmButtonState(ButtonProgressState.DISABLED))
        }
    }

    fun confirmButtonClicked() {
        // When the loaded model carries a re-auth config, the view receives a ReAuthState and the
        // request tracking event. The PIN is not submitted here.
        if (changePin?.reAuth != null) {
            val reAuth = changePin?.reAuth
            this.reAuth.postValue(reAuth?.let { ChangePinUiState.ReAuthState(it) })
            reAuth?.track?.request?.let {
                trackEvent.postValue(ChangePinUiState.TrackEvent2(it))
            }
        } else {
            // No re-auth configured: change the pin directly
            changePin(
                ReauthResult(
                    "",
                    "",
                    Metadata(""),
                    ""
                )
            )
        }
    }

    fun errorReAuth() {
        changePin?.reAuth?.track?.error?.let {
            trackEvent.postValue(ChangePinUiState.TrackEvent2(it))
        }
    }

    /**
     * The success tracking event is posted before the token work starts, so it fires even if the
     * later calls fail.
     */
    fun changePin(reauhtResult: ReauthResult?) {
        changePin?.reAuth?.track?.success?.let {
            trackEvent.postValue(ChangePinUiState.TrackEvent2(it))
        }
        v4.a(this) {
            // Guards the lateinit read: without a validated PIN, a generic error with the model's
            // button is posted instead of creating a token.
            if (!this@ChangePinViewModel::validatedDigits.isInitialized) {
                changePin?.let { pin ->
                    changePinError.postValue(ChangePinUiState.ErrorChangingPin(null, pin.button))
                }
                return@a
            }
            when (val cardToken = cardTokenRepository.createCardToken(validatedDigits)) {
                is ApiResult.ApiError -> manageError(cardToken)
                is ApiResult.Success ->
                    reauhtResult?.let {
                        // A null reauhtResult ends the flow silently after the token is created.
                        successCardToken(cardToken.value as CardTokenDTO, it)
                    }
            }
        }
    }

    fun manageError(error: ApiResult.ApiError, message: String? = null) {
        // If the model is not loaded, nothing is posted, because evaluateError needs the button.
        changePin?.button?.run {
            evaluateError(error, this, message)
        }
    }

    fun validatePinDigits(digitsList: String) {
        changePin?.apply {
            // Validate repeat digits case
            if (digitsList.matches("^(.)\\1*$".toRegex())) {
                validation.postValue(
                    ChangePinUiState.ValidationError2(
                        this.validations.repeatedDigits
                    )
                )
                // The return exits validatePinDigits itself, not just the apply block, so
                // validatedDigits stays unset and the button is not enabled.
                return
            }

            var sequenceError = false
            try {
                // Each digit becomes its character code. This works for the comparisons because
                // the codes of '0' to '9' are consecutive.
                val intDigits = digitsList.map { it.code }

                // Each list holds exactly four entries built from the first code by repeated
                // application, so only a four-character input can equal either one.
                val reverseSequence = generateSequence(intDigits.first(), FunctionDispatcher(6)).take(4).toList()
                val sequence = generateSequence(intDigits.first(), FunctionDispatcher(7)).take(4).toList()

                // An input is rejected if it equals either generated list.
                sequenceError = intDigits == reverseSequence || intDigits == sequence
            } catch (e: NumberFormatException) {
                val message = "Invalid character entered $e"
                CrashReporter.report(TrackableException(message))
            }

            // Validate sequence case
            if (sequenceError) {
                validation.postValue(
                    ChangePinUiState.ValidationError2(
                        this.validations.sequentialDigits
                    )
                )
                return
            }
        }
        // Reached when the model is null or when both checks pass. A null model therefore accepts
        // any input.
        validatedDigits = digitsList
        confirmButton.postValue(ChangePinUiState.ChangeConfirmButtonState(ButtonProgressState.ENABLED))
    }

    internal fun evaluateError(
        error: ApiResult.ApiError,
        button: ExplodingButton,
        message: String?
    ) {
        when (error) {
            is ApiResult.ApiError.Http -> {
                // Only an HttpException gives access to a response body. Other Http errors fall
                // through to the caller-supplied message.
                val exception = error.error2 as? HttpException
                if (exception != null) {
                    var errorBody: ErrorBody? = null
                    try {
                        exception.response()?.errorBody()?.let {
                            // The body is read as a string once and parsed as an ErrorBody.
                            // Malformed JSON leaves errorBody null.
                            errorBody = Gson().fromJson(it.string(), ErrorBody::class.java)
                        }
                    } catch (e: JsonSyntaxException) {
                        // Body isn't an ErrorBody: fall back to the generic error
                    }
                    val bodyAndCode = Pair(exception.code(), errorBody)
                    // A server message takes priority and is shown as a custom validation error.
                    // The return skips the generic error below.
                    bodyAndCode.second?.let { bodyFound ->
                        bodyFound.message?.let {
                            customValidation.postValue(ChangePinUiState.CustomValidationError(customMessage = it))
                            return
                        }
                    }
                    // Reached when there is no body, the JSON is malformed, or the body has no
                    // message.
                    changePinError.postValue(ChangePinUiState.ErrorChangingPin(error.error2, button))
                } else {
                    // Example: manageError(error, "msg") with a non-HttpException cause shows
                    // "msg"; without a message, the generic error with the button is shown.
                    val customMsg = message
                    if (customMsg != null) {
                        customValidation.postValue(ChangePinUiState.CustomValidationError(customMsg))
                    } else {
                        changePinError.postValue(ChangePinUiState.ErrorChangingPin(error.error2, button))
                    }
                }
            }
            is ApiResult.ApiError.Network -> {
                // Network failures always get the generic error, even when message is supplied.
                changePinError.postValue(ChangePinUiState.ErrorChangingPin(error.error, button))
            }
        }
    }

    /**
     * Stores the model first, so the mask, validation, re-auth and error paths can use it once the
     * screen is shown.
     */
    fun renderScreen(changePin: ChangePin) {
        this.changePin = changePin
        loading.postValue(ChangePinUiState.Loading2(false))
        changePinScreen.postValue(
            ChangePinUiState.RenderScreen(
                changePin,
            )
        )
        explodingButton.postValue(
            ChangePinUiState.RenderExplodingButton(
                changePin.button,
                changePin.congrats.content
            )
        )
        trackView.postValue(ChangePinUiState.TrackView(changePin.track))
    }

    private fun getSuccessIcon(deeplink: String?, shouldClear: Boolean?): Int? {
        // Example: a deeplink with shouldClear null or false gives no icon. A null deeplink, or
        // shouldClear true, gives the success tick.
        return if (deeplink != null && shouldClear != true) {
            null
        } else {
            DrawableIds.cards_engagement_flow_ic_success_tick
        }
    }

    suspend fun successCardToken(cardTokenResponse: CardTokenDTO, reauhtResult: ReauthResult) {
        // Falls back to false if the holder has no value.
        val isNfc = isDeviceWithNfc.value ?: false
        val cardToken = cardTokenResponse.cardTokenId
        val path = PinRepository.getChangePinPath(changePinRepository.pathConfig)
        // Combines the new card token with the three re-auth fields into the request body.
        val changePinDTO = PinDTO(
            cardToken,
            reauhtResult.reauthToken,
            reauhtResult.reauthId,
            reauhtResult.operationId
        )
        // Both error kinds go through manageError with no custom message, so only an HTTP body
        // message or the generic error can appear.
        when (val changePinSuccess = suspendApiCall(
            changePinRepository.api.changePin(path, cardId, isNfc, changePinDTO)
        )) {
            is ApiResult.ApiError.Http -> manageError(changePinSuccess)
            is ApiResult.ApiError.Network -> manageError(changePinSuccess)
            is ApiResult.Success -> {
                // The success payload supplies the deeplink, status title and shouldClear flag,
                // and the icon is derived from the first and last.
                val changePinSuc = changePinSuccess.value as ChangePinSuccess
                val successIcon = getSuccessIcon(changePinSuc.deeplink, changePinSuc.shouldClear)
                pinChanged.postValue(
                    ChangePinUiState.PinChangedSuccessfully(
                        deeplink = changePinSuc.deeplink,
                        title = changePinSuc.status,
                        icon = successIcon,
                        shouldClear = changePinSuc.shouldClear
                    )
                )
                // Congrats view tracking and button event tracking are posted only while the
                // screen model is still set.
                changePin?.let { model ->
                    trackView.postValue(ChangePinUiState.TrackView(model.congrats.track))
                    trackEvent.postValue(ChangePinUiState.TrackEvent2(model.button.track))
                }
            }
        }
    }

    companion object {
        const val DIGITS = 4
    }
}

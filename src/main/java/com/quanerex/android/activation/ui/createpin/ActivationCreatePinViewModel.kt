/*
 * Drives the create-pin screen. It fetches the screen texts, requests a card token for the chosen
 * pin, then sends the pin with that token. Each outcome is posted to its own live data field for
 * the UI to observe. Every request casts the data source to CreatePinRepository and passes a
 * callback whose result goes to a handler in the companion object; that handler posts either a
 * success state or an ErrorState to the shared errorLiveData. The loaded texts in
 * textInformationLiveData also feed the re-auth tracking methods and the pin validation messages.
 */
package com.quanerex.android.activation.ui.createpin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.activation.core.dto.createpin.CardPin
import com.quanerex.android.activation.core.dto.createpin.CreatePinTextResponse
import com.quanerex.android.activation.core.dto.createpin.SendPinResponse
import com.quanerex.android.activation.core.dto.createpin.cardtoken.CardTokenResponse
import com.quanerex.android.activation.core.dto.createpin.cardtoken.PinCardTokenBody
import com.quanerex.android.activation.core.service.repository.createpin.CardTokenCallback
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinDataSource
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinRepository
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinService
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinTextCallback

/**
 * The network methods cast repository to CreatePinRepository, so it must be one, and its service a
 * CreatePinService, or the call throws ClassCastException.
 */
class ActivationCreatePinViewModel(private val repository: CreatePinDataSource) : AbstractViewModel() {

    /**
     * Gets ClearState when the text fetch starts and ResetState once its result, success or
     * failure, is handled; the token and send-pin requests never touch it.
     */
    val loadingLiveData = registeredLiveData(this)

    /**
     * Holds the last loaded CreatePinTextResponse wrapped in TextInformationState; the re-auth
     * tracking and the validation messages read its current value.
     */
    val textInformationLiveData = registeredLiveData(this)

    val getPinTokenLiveData = registeredLiveData(this)

    val sendPinLiveData = registeredLiveData(this)

    /**
     * Shared by all three requests; the ErrorState subtype tells which request failed.
     */
    val errorLiveData = registeredLiveData(this)

    /**
     * Posted only when the loaded texts carry re-auth track data for the matching outcome.
     */
    val reAuthSuccessLiveData = registeredLiveData(this)

    val reAuthErrorLiveData = registeredLiveData(this)

    // True when the pin ascends one by one, or else when its digits descend one by one.
    fun checkThatIsConsecutiveNumber(pin: String): Boolean {
        // The two empty appends leave the pin unchanged. The ascending pass runs on the raw pin.
        // On its first break the function returns the descending result at once, and a pin that
        // ascends all the way falls through to the final let, which gives true. Examples: 1234
        // ascends, true; 4321 breaks at 4 to 3 and then descends, true; 1357 breaks and 1 is not
        // 3+1, false; a single character is true.
        return pin.plus("").plus("").let { pinNumber ->
            for ((index, pinField) in pinNumber.withIndex()) {
                if (index != pinNumber.length - 1 && pinField + 1 != pinNumber[index + 1]) {
                    // The descending pass sees only digits and spaces, because the regex strips
                    // everything else; its return leaves the whole function, since let and
                    // forEachIndexed are inline.
                    return pin.replace("[^0-9 ]".toRegex(), "")
                        .plus("")
                        .plus("")
                        .let { digits ->
                            digits.forEachIndexed { digitIndex, repeatedValue ->
                                if (digitIndex != digits.length - 1 && repeatedValue != digits[digitIndex + 1] + 1) {
                                    return false
                                }
                            }
                            true
                        }
                }
            }
        }.let { true }
    }

    // True when every digit of the pin equals the next one.
    fun checkThatIsRepeatedNumber(pin: String): Boolean {
        // Only digits and spaces are compared, so 1a1 counts as 11 and is true, 1121 fails at 1
        // versus 2, and a single digit is true; return false exits the function through the inline
        // lambdas, otherwise the last let gives true.
        return pin.replace("[^0-9 ]".toRegex(), "")
            .plus("")
            .plus("").let { digits ->
                digits.forEachIndexed { index, pinField ->
                    if (index != digits.length - 1 && pinField != digits[index + 1]) {
                        return false
                    }
                }
            }.let { true }
    }

    /**
     * Also called by the retry actions in ActivityTask; the request carries the product name and
     * site id from the repository's product spec, and handleInformationResult posts the outcome.
     */
    fun getInformationForScreen() {
        loadingLiveData.postValue(CreatePinState.SimpleState.ClearState)
        val block = { result: ApiClient.Result2 -> handleInformationResult(this, result) }
        val createPinRepository = repository as CreatePinRepository
        val service = createPinRepository.service as CreatePinService
        val productSpec = createPinRepository.productSpec
        service.getCreatePinTexts(productSpec.productName, productSpec.siteId, "unlock", "create_pin")
            .enqueue(CreatePinTextCallback(block))
    }

    fun getPinToken(
        pin: String,
        reauthId: String? = null,
        reauthToken: String? = null
    ) {
        // Null re-auth values are sent as empty strings, unlike sendPin, which passes them on as
        // they are.
        val body = PinCardTokenBody(pin, reauthId.orEmpty(), reauthToken.orEmpty())
        val block = { result: ApiClient.Result2 -> handlePinTokenResult(this, result) }
        // CreatePinRepository is used here as an ApiClient whose service is cast to
        // CreatePinService; no loading state is posted for this request.
        val apiClient: ApiClient = repository as CreatePinRepository
        (apiClient.service as CreatePinService).createCardToken(body, "", "card_tokens")
            .enqueue(CardTokenCallback(block))
    }

    fun sendPin(cardTokenId: String, reauthToken: String?, reauthId: String?) {
        // This request goes through the repository's createPin rather than calling the service
        // directly.
        val body = CardPin(cardTokenId, reauthId, reauthToken)
        val block = { result: ApiClient.Result2 -> handleSendPinResult(this, result) }
        (repository as CreatePinRepository).createPin(body, block)
    }

    /**
     * Reads the current texts; if none are loaded yet, or any link down to errorTrack is null,
     * nothing is posted.
     */
    fun trackReAuthError() {
        (textInformationLiveData.value as CreatePinState.TextInformationState?)?.let { textInformation ->
            textInformation.createPinTextResponse?.reAuth?.track?.errorTrack?.let { trackData ->
                reAuthErrorLiveData.postValue(CreatePinState.ErrorState.ErrorReAuthState(trackData))
            }
        }
    }

    fun trackReAuthSuccess() {
        (textInformationLiveData.value as CreatePinState.TextInformationState?)?.let { textInformation ->
            textInformation.createPinTextResponse?.reAuth?.track?.successTrack?.let { trackData ->
                reAuthSuccessLiveData.postValue(CreatePinState.ReAuthSuccessState(trackData))
            }
        }
    }

    /**
     * Runs when a lifecycle this view model observes reaches ON_CREATE, which starts the text
     * fetch without any call from the screen.
     */
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        getInformationForScreen()
    }

    companion object {
        /**
         * The handlers are static and take the view model explicitly; each one casts the success
         * value to the response type its request expects.
         */
        private fun handleInformationResult(
            viewModel: ActivationCreatePinViewModel,
            result: ApiClient.Result2
        ) = when (result) {
            is ApiClient.Result2.Success2 -> {
                viewModel.textInformationLiveData.postValue(
                    CreatePinState.TextInformationState(
                        result.value as CreatePinTextResponse
                    )
                )
            }
            is ApiClient.Result2.Failure -> {
                viewModel.errorLiveData.postValue(
                    CreatePinState.ErrorState.GetInformationScreenErrorState(
                        result.exception
                    )
                )
            }
        }.also {
            // Runs after either branch, so the loading state is reset on success and on failure
            // alike.
            viewModel.loadingLiveData.postValue(CreatePinState.SimpleState.ResetState)
        }

        private fun handlePinTokenResult(
            viewModel: ActivationCreatePinViewModel,
            result: ApiClient.Result2
        ) = when (result) {
            is ApiClient.Result2.Success2 -> {
                viewModel.getPinTokenLiveData.postValue(
                    CreatePinState.GetPinTokenState(
                        result.value as CardTokenResponse
                    )
                )
            }
            is ApiClient.Result2.Failure -> viewModel.errorLiveData.postValue(
                CreatePinState.ErrorState.GetPinTokenErrorState(
                    result.exception
                )
            )
        }

        private fun handleSendPinResult(
            viewModel: ActivationCreatePinViewModel,
            result: ApiClient.Result2
        ) = when (result) {
            is ApiClient.Result2.Success2 -> {
                viewModel.sendPinLiveData.postValue(
                    CreatePinState.SendPinState(
                        result.value as SendPinResponse
                    )
                )
            }
            is ApiClient.Result2.Failure -> viewModel.errorLiveData.postValue(
                CreatePinState.ErrorState.SendPinErrorState(
                    result.exception
                )
            )
        }
    }
}

/*
 * Drives a single-field input screen and submits the entered value as an adhesion request. `init`
 * copies the optional `InputScreen` configuration into `LiveData` fields the view observes, and
 * stores the flow, id, additional info and track id. Each text change goes through `inputState`,
 * which checks the text against the input's regex and length, toggles the primary button and keeps
 * the last valid text. `inputRequest` sends that text through `AutomaticDebitService`.
 * `InputRequestCallback` then turns the reply into a deeplink, a field error or an error view
 * state. `init` must run before `inputRequest`, or the request and tracking use the empty
 * defaults.
 */
package com.quanerex.android.singleplayer.billpayments.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.automaticdebits.AutomaticDebitService
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.BillUtils
import com.quanerex.android.singleplayer.billpayments.input.dto.AdditionalInfo
import com.quanerex.android.singleplayer.billpayments.input.dto.InputError
import com.quanerex.android.singleplayer.billpayments.input.dto.InputRequest
import com.quanerex.android.singleplayer.billpayments.input.dto.InputResponse
import com.quanerex.android.singleplayer.billpayments.input.dto.InputScreen
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

import java.math.BigDecimal
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Response

/**
 * ViewModel for input screens.
 * @param tracker Bill Payments tracker
 * @param viewTimeMeasure Bill Payments elapsed timer
 */
class InputViewModel(private val tracker: Tracker,
                     viewTimeMeasure: ElapsedTimer,
                     private val infoParamsScreen: InputScreen?,
                     private val automaticDebitService: AutomaticDebitService,
                     private val fragments: String? = null) :
    AbstractBarcodeViewModel(viewTimeMeasure, tracker, trackingData(infoParamsScreen), false) {

    companion object {

        private const val TAG = "InputViewModel"

        /**
         * Lives in the companion because the superclass constructor call needs it before any
         * instance exists; `trackView` also reuses it. A missing entity id is sent as an empty
         * string.
         */
        private fun trackingData(infoParamsScreen: InputScreen?): TrackingData2 {
            return TrackingData2(
                additionalData = mutableMapOf(
                    "entity_id" to (infoParamsScreen?.additionalInfo?.entityId ?: ""),
                ),
                id = BillUtils.billInfo(infoParamsScreen)
            )
        }
    }

    /**
     * Holds the last request closure built by `inputRequest`, which stores it and then invokes it
     * at once.
     */
    private var command: (() -> Any)? = null

    val launcherDeeplink = MutableLiveData<String>()
    val buttonState = MutableLiveData<Boolean>()
    val inputHelper = MutableLiveData<String>()
    val inputState = MutableLiveData<AndesTextfieldState>()
    val title = MutableLiveData<String>()
    val label = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val buttonPrimary = MutableLiveData<Button>()
    val inputValue = MutableLiveData<String>()
    val inputMaxLength = MutableLiveData<Int>()
    val inputButtonHelp = MutableLiveData<Button>()
    val inputTypeNumber = MutableLiveData<Input>()
    val inputTypeText = MutableLiveData<Input>()
    val inputSuggestedMessage = MutableLiveData<Input>()
    val inputHintMessage = MutableLiveData<Input>()
    val inputLeftIcon = MutableLiveData<Input>()
    /**
     * These fields stay at their defaults until `init` fills them from the screen; `value` changes
     * only when `validateInputText` accepts the text.
     */
    private var additionalInfo: AdditionalInfo? = null
    private var flowId: String = ""
    private var value: String? = ""
    private var id: String? = ""
    private var trackId: String = ""
    val textOrientation = MutableLiveData<String>()
    val toolbar = MutableLiveData<ToolbarDTO>()
    val backgroundColor = MutableLiveData<AndesColorStyles>()
    private val _isPrimaryButtonLoading = MutableLiveData<Boolean>()
    /**
     * Exposed read-only to the view; it is set true when a request is enqueued and false when a
     * success reply arrives.
     */
    fun isPrimaryButtonLoading(): LiveData<Boolean> = _isPrimaryButtonLoading

    /**
     * A null or empty `trackData` uses the tracker overload without extra data; the deeplink is
     * posted either way, even when null.
     */
    fun itemClicked(trackId: String?, deeplink: String?, trackData: HashMap<String, String>? = null) {
        if (trackData.isNullOrEmpty()) {
            tracker.trackEvent(TAG, trackId)
        } else {
            tracker.trackEvent(TAG, trackId, trackData)
        }
        launcherDeeplink.postValue(deeplink)
    }

    /**
     * The button is always disabled, but the helper text and `ERROR` state are posted only for a
     * non-null message, so a null message leaves the field's previous look in place.
     */
    private fun configErrorState(errorMessage: String?) {
        buttonState.postValue(false)
        errorMessage?.let {
            inputHelper.postValue(errorMessage)
            inputState.postValue(AndesTextfieldState.ERROR)
        }
    }

    /**
     * Posts the whole screen input to the `LiveData` that matches its type; any type other than
     * `NUMBER` or `TEXT` posts nothing.
     */
    private fun getInputType(inputType: Input.Type) {
        if (inputType == Input.Type.NUMBER) {
            infoParamsScreen?.input?.let { inputTypeNumber.postValue(it) }
        }
        if (inputType == Input.Type.TEXT) {
            infoParamsScreen?.input?.let { inputTypeText.postValue(it) }
        }
    }

    /**
     * `BigDecimal.ZERO.toInt()` is 0, so only a positive max length reaches the view. The
     * suggested, hint and left-icon observers each receive the whole `Input`, and only when their
     * own field is non-empty.
     */
    private fun inputConfig(input: Input) {
        //Valid for initial loading default input
        input.value?.let {
            inputValue.postValue(it)
        }
        //Max Length
        if (input.maxLength > BigDecimal.ZERO.toInt()) {
            inputMaxLength.postValue(input.maxLength)
        }
        input.suggested.takeIf { !it.isNullOrEmpty() }?.let {
            inputSuggestedMessage.postValue(input)
        }
        input.hint.takeIf { !it.isNullOrEmpty() }?.let {
            inputHintMessage.postValue(input)
        }
        input.leftIcon.takeIf { !it.isNullOrEmpty() }?.let {
            inputLeftIcon.postValue(input)
        }
        getInputType(input.type)
    }


    override fun clickButton(id: String, deepLink: String) {
        clickButtonTrack(id)
        launcherDeeplink.postValue(deepLink)
    }

    /**
     * `flowId` already ends with "/" because `init` appends it, so the flow path is built from
     * that prefix and the button id.
     */
    fun clickButtonTrack(id: String) {
        tracker.track(EventFactory.screenEvent(trackId, BillUtils.buildFlowPath(flowId, id)))
    }

    /**
     * Tracking is skipped when the menu has no id, but the menu deeplink is still posted, possibly
     * as null.
     */
    override fun clickMenuButton() {
        infoParamsScreen?.menu?.id?.let {
            tracker.track(EventFactory.screenEvent(trackId, BillUtils.buildFlowPath(flowId, it)))
        }
        launcherDeeplink.postValue(infoParamsScreen?.menu?.deepLink)
    }

    /**
     * Sets the layout state and tracks the screen view before posting any content. Each field is
     * posted or stored only when the screen provides it, so missing parts keep their previous
     * values.
     */
    fun init() {
        setViewStateAsLayout()
        trackView()
        infoParamsScreen?.backgroundColor?.let { backgroundColor.postValue(it) }
        infoParamsScreen?.textOrientation?.let { textOrientation.postValue(it) }
        infoParamsScreen?.toolbar?.let { toolbar.postValue(it) }
        infoParamsScreen?.title?.let { title.postValue(it) }
        infoParamsScreen?.label?.let { label.postValue(it) }
        infoParamsScreen?.description?.let { description.postValue(it) }
        infoParamsScreen?.buttonPrimary?.let { buttonPrimary.postValue(it) }
        infoParamsScreen?.input?.let { inputConfig(it) }
        infoParamsScreen?.input?.buttonHelp?.let { inputButtonHelp.postValue(it) }
        infoParamsScreen?.additionalInfo?.flow?.let { flowId = "$it/" }
        infoParamsScreen?.id?.let { id = it }
        infoParamsScreen?.additionalInfo?.let { additionalInfo = it }
        infoParamsScreen?.trackId?.let { trackId = it }
    }

    /**
     * The request takes a snapshot of `id`, `value` and `additionalInfo` at call time, so later
     * typing does not change a request that is already built.
     */
    fun inputRequest() {
        val request = InputRequest(id, value, additionalInfo)
        command = { inputRequestBody(request) }
        command?.invoke()
    }

    /**
     * Takes the timer before the tracker but passes them to the view model in the order its
     * constructor expects.
     */
    class InputViewModelFactory(private val viewTimeMeasure: ElapsedTimer,
                                private val tracker: Tracker,
                                private val infoParamsScreen: InputScreen?,
                                private val automaticDebitService: AutomaticDebitService,
                                private val fragments: String? = null
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<out ViewModel> {
            return InputViewModel::class.java as Class<out ViewModel>
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InputViewModel(tracker,
                viewTimeMeasure,
                infoParamsScreen,
                automaticDebitService,
                fragments) as T
        }
    }

    /**
     * Empty text disables the button and resets the field to `IDLE` instead of showing an error;
     * any other text is validated.
     */
    override fun inputState(text: String, input: Input) {
        if (text.isEmpty()) {
            buttonState.postValue(false)
            inputState.postValue(AndesTextfieldState.IDLE)
        } else {
            validateInputText(text, input, text)
        }
    }

    /**
     * A null or blank regex accepts any text. `matches()` needs the whole string to match, so for
     * example "[0-9]+" rejects "12a".
     */
    fun validateRegex(inputText: String, input: Input): Boolean {
        return if (input.regex.isNullOrBlank()) true else Pattern.compile(input.regex)
            .matcher(inputText).matches()
    }

    /**
     * Both bounds are inclusive: with `minLength` 3 and `maxLength` 5, "abcd" passes and "ab"
     * fails.
     */
    fun validateLength(inputText: String, input: Input): Boolean {
        return inputText.length >= input.minLength && inputText.length <= input.maxLength
    }

    /**
     * Returns the screen to its layout state and tracks an `invalid_value` error event carrying
     * the entity id and the rejected value, each empty when null. It then shows the server's
     * message on the field.
     */
    private fun invalidReferenceValidation(inputError: InputError) {
        setViewStateAsLayout()
        tracker.track(EventFactory.buildEvent(
            trackId,
            "invalid_value",
            "error",
            mutableMapOf(
                "entity_id" to (infoParamsScreen?.additionalInfo?.entityId ?: ""),
                "value" to (inputError.invalidValue ?: "")
            )
        ))
        configErrorState(inputError.errorMessage)
    }

    private fun trackView() {
        tracker.trackScreen(TrackingEventFactory.createScreenEvent(trackingData(infoParamsScreen)), fragments)
    }

    /**
     * `.value` sets the loading flag at once, which `LiveData` allows only on the main thread. The
     * flow segment sent with the request comes from the stored `additionalInfo`.
     */
    private fun inputRequestBody(inputRequest: InputRequest) {
        _isPrimaryButtonLoading.value = true
        automaticDebitService.createAdhesion(
            this.additionalInfo?.flow,
            inputRequest
        ).enqueue(InputRequestCallback())
    }

    /**
     * The regex is checked against `inputText` and the length against `value`; `inputState` passes
     * the same text for both. On success the text becomes the value that `inputRequest` will send.
     */
    private fun validateInputText(inputText: String, inputData: Input, value: String) {
        if (validateRegex(inputText, inputData)
            && validateLength(value, inputData)) {
            buttonState.postValue(true)
            inputState.postValue(AndesTextfieldState.IDLE)
            this.value = inputText
        } else {
            configErrorState(inputData.errorMessage)
        }
    }

    /**
     * Inner so it can reach `trackId` and the view model's `LiveData`; `trackId` is read when the
     * callback is created, inside `inputRequestBody`.
     */
    inner class InputRequestCallback : ApiCallback(TrackingInfo(trackId)) {
        /**
         * Keeps only the error code from the failure and replaces the rest with fixed values
         * before switching to the error view state.
         */
        override fun handleError(error: ErrorResponse) {
            setViewStateAsError(ErrorResponse("", code = error.code, errorMessage01 = "03"))
            Log.error(TAG)
        }

        /**
         * Clears loading first. A null or non-`InputResponse` body leads to the generic error
         * state. A valid reply posts the body's `toString()` as the deeplink. An invalid reply
         * shows its field error when present, and otherwise the generic error state.
         */
        override fun handleSuccess(call: Call<Any>, response: Response<Any>) {
            _isPrimaryButtonLoading.value = false
            val inputResponse = response.body() as InputResponse?
            Log.debug(TAG)
            inputResponse?.let {
                if (it.isValid()) {
                    launcherDeeplink.postValue(response.body().toString())
                } else {
                    it.error?.let { error ->
                        invalidReferenceValidation(error)
                    } ?: setViewStateAsError(ErrorResponse("", code = null, errorMessage01 = "03"))
                }
            }
                ?: setViewStateAsError(ErrorResponse("", code = null, errorMessage01 = "03"))
        }
    }
}

/*
 * Runs a screen that asks the user for one required value, checks it with a remote call and
 * reports the outcome. loadData must run first: it rejects null arguments, stores the rest in
 * lateinit fields, works out the tracking screen id, and pushes the title, input setup, button
 * label and a delayed focus request into LiveData. As the user types, processNewInput turns the
 * button on or off by comparing the trimmed length with minLength. onActionButtonClicked sends the
 * value with the access token and session id, then manageResponse or manageError updates the
 * loading, error and completion LiveData. The TrackSender records screen view, continue, back and
 * failure events.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.u4
import com.quanerex.android.instore.commons.mask.MaskRuleSet
import com.quanerex.android.instore.core.utils.StatusCodes
import com.quanerex.android.instore.core.utils.describe
import com.quanerex.android.instore.domain.usecase.inputdatarequired.InputDataRequiredCommand
import com.quanerex.android.instore.domain.usecase.inputdatarequired.InputDataRequiredUseCaseAdapter
import com.quanerex.android.instore.data.repository.inputdatarequired.InputDataRequiredRepositoryImpl
import com.quanerex.android.instore.dtos.InputDataRequiredRequest
import com.quanerex.android.instore.dtos.InputDataRequiredResponse
import com.quanerex.android.instore.dtos.RequiredAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.datasource.remote.inputdatarequired.InputDataRequiredRemoteDataSource
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.DataRequiredTracks
import com.quanerex.android.instore.framework.model.errorux.ISError
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onActionButtonClicked casts validateInputDataRequiredUseCase to InputDataRequiredUseCaseAdapter
 * and reaches through it to SessionRepositoryImpl and InputDataRequiredRepositoryImpl, so any
 * other implementation throws a ClassCastException inside the click coroutine.
 */
internal class ISInputDataRequiredViewModel(
    private val validateInputDataRequiredUseCase: InputDataRequiredCommand,
    private val tracker: TrackSender,
    private var maskHelper: MaskRuleSet
) : ISBaseViewModel() {

    companion object {
        /**
         * Milliseconds to wait before emitting the focus request.
         */
        private const val SHOW_KEYBOARD_DELAY = 200L
    }

    /**
     * Set to the REQUIRED_PARAMS status code when loadData gets a null argument; no other field is
     * set in that case.
     */
    private val _showRequiredParamsError = MutableLiveData<Int>()
    val showRequiredParamsError: LiveData<Int>
        get() = _showRequiredParamsError

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _input = MutableLiveData<RequiredAction>()
    val input: LiveData<RequiredAction>
        get() = _input

    private val _enabledButton = MutableLiveData<Boolean>()
    val enabledButton: LiveData<Boolean>
        get() = _enabledButton

    private val _labelButton = MutableLiveData<String>()
    val labelButton: LiveData<String>
        get() = _labelButton

    /**
     * True asks the view to focus the input after SHOW_KEYBOARD_DELAY; false is emitted on click
     * together with hiding the keyboard.
     */
    private val _requestFocusOnInput = MutableLiveData<Boolean>()
    val requestFocusOnInput: LiveData<Boolean>
        get() = _requestFocusOnInput

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _showSnackbarError = MutableLiveData<ISError>()
    val showSnackbarError: LiveData<ISError>
        get() = _showSnackbarError

    /**
     * Holds the server's rejection message, which may be null and is emitted as null.
     */
    private val _showInputError = MutableLiveData<String?>()
    val showInputError: LiveData<String?>
        get() = _showInputError

    private val _onActionCompleted = MutableLiveData<StoreResponse>()
    val onActionCompleted: LiveData<StoreResponse>
        get() = _onActionCompleted

    /**
     * Assigned only when all loadData arguments are non-null. onActionButtonClicked reads them
     * without a guard, so calling it before a successful loadData throws
     * UninitializedPropertyAccessException; the tracking methods wrap their reads in runCatching
     * instead.
     */
    private lateinit var storeResponse: StoreResponse
    private lateinit var requiredAction: RequiredAction
    private lateinit var accessToken: String
    private lateinit var screen: String

    /**
     * Lazy, so it is read once on first use and cached. A later loadData with a different action
     * keeps the first value.
     */
    private val minLength: Int? by lazy {
        requiredAction.minLength
    }

    fun loadData(
        storeResponse: StoreResponse?,
        requiredAction: RequiredAction?,
        accessToken: String?
    ) {
        if (storeResponse == null || requiredAction == null || accessToken == null) {
            _showRequiredParamsError.value = StatusCodes.REQUIRED_PARAMS.statusCode
            return
        }
        this.storeResponse = storeResponse
        this.requiredAction = requiredAction
        // The screen id is derived before the setup calls because every track built later reads
        // it.
        screen = extractScreenFromTrackingInfo(requiredAction.trackingInfo)
        this.accessToken = accessToken

        setupTitle()
        setupInput()
        setupButton()
        showKeyboard()
    }

    fun processNewInput(inputCharSequence: CharSequence) {
        // Example: with minLength 4, typing "  ab  " trims to "ab", length 2, so the button is
        // disabled.
        val enable = shouldEnableButton(inputCharSequence.toString())
        _enabledButton.value = enable
    }

    fun onActionButtonClicked(text: String) {
        tracker.track(
            DataRequiredTracks.DataRequiredContinueTrack(
                screen,
                storeResponse.trackingInfo,
                minLength,
                requiredAction.maxLength,
                text.length,
                requiredAction.dataKey
            )
        )
        hideKeyboard()
        // Loading stays true after a successful validation; only a rejected response, manageError
        // or onEnterView sets it back to false.
        _loading.value = true

        viewModelScope.launch {
            val request = InputDataRequiredRequest(
                key = requiredAction.dataKey,
                value = text
            )
            val token = accessToken
            // Validates the input against the remote data source using the current session id
            val useCase = validateInputDataRequiredUseCase as InputDataRequiredUseCaseAdapter
            // The session id is read at click time, so it reflects the session current at that
            // moment.
            val sessionId: String = (useCase.sessionRepository as SessionRepositoryImpl).getSession().sessionId
            ((useCase.repository as InputDataRequiredRepositoryImpl).remoteDataSource as InputDataRequiredRemoteDataSource)
                .validate(token, sessionId, request)
                .onSuccess { manageResponse(it) }
                .onError { statusCode, message -> manageError(statusCode = statusCode, message = message) }
                .onException { manageError(exception = it) }
        }
    }

    fun onScreenViewed() {
        // runCatching swallows both a missing loadData state and any failure thrown by the
        // tracker, so a tracking problem never interrupts the screen.
        runCatching {
            tracker.track(
                DataRequiredTracks.DataRequiredScreenTrack(
                    screen,
                    storeResponse.trackingInfo,
                    minLength,
                    requiredAction.maxLength,
                    requiredAction.dataKey
                )
            )

            val message = requiredAction.additionalInfo?.message
            u4.d(
                tracker,
                DataRequiredTracks.DataRequiredTrack(
                    screen,
                    storeResponse.trackingInfo,
                    message,
                    requiredAction.dataKey,
                    maskHelper
                )
            )
        }
    }

    fun onEnterView() {
        _loading.value = false
    }

    /**
     * A null minLength means any non-empty input is valid. With minLength 3, "abc" passes and "ab"
     * fails; a minLength of 0 lets empty input pass.
     */
    private fun isValidInputLength(input: String): Boolean {
        minLength?.run {
            return input.length >= this
        } ?: run {
            return input.isNotEmpty()
        }
    }

    fun onBackPressed() {
        runCatching {
            tracker.track(
                DataRequiredTracks.DataRequiredBackTrack(
                    screen,
                    storeResponse.trackingInfo,
                    minLength,
                    requiredAction.maxLength,
                    requiredAction.dataKey
                )
            )
        }
    }

    private fun setupTitle() {
        _title.value = requiredAction.additionalInfo.title
    }

    private fun setupButton() {
        // Only the first action's label is used. Without actions, labelButton is never emitted.
        if (requiredAction.hasActions()) {
            _labelButton.value = requiredAction.additionalInfo.actions[0].label
        }
    }

    private fun setupInput() {
        _input.value = requiredAction
    }

    private fun extractScreenFromTrackingInfo(trackingInfo: TrackingInfo?): String {
        // The "screen_track_id" entry is used only if it is a String. Missing tracking info, a
        // missing key or a value of another type all yield "undefined".
        return (trackingInfo?.wellKnownEntries?.get("screen_track_id") as? String)
            ?: "undefined"
    }

    private fun showKeyboard() {
        viewModelScope.launch {
            // Launched in viewModelScope, so a pending focus request is dropped if the ViewModel
            // is cleared. It is also run again after a rejected response.
            delay(SHOW_KEYBOARD_DELAY)
            _requestFocusOnInput.value = true
        }
    }

    private fun hideKeyboard() {
        _requestFocusOnInput.value = false
    }

    private fun shouldEnableButton(input: String): Boolean {
        // Trimming first means input made only of spaces counts as empty.
        return isValidInputLength(input = input.trim())
    }

    private fun manageResponse(inputDataRequiredResponse: InputDataRequiredResponse) {
        // On a rejection, a failure is tracked with no description, loading stops, the server
        // message is shown on the input and focus is requested again.
        if (inputDataRequiredResponse.isSuccess) {
            onActionCompleted()
        } else {
            tracker.track( DataRequiredTracks.CantSetRequiredDataTrack(null))
            _loading.value = false
            _showInputError.value = inputDataRequiredResponse.message
            showKeyboard()
        }
    }

    private fun manageError(
        exception: Throwable? = null,
        statusCode: Int? = null,
        message: String? = null
    ) {
        // The exception's description takes priority over the message. The onError path passes a
        // status code and message with no exception, while onException passes only the exception.
        val errorDescription = exception?.describe() ?: message
        tracker.track( DataRequiredTracks.CantSetRequiredDataTrack(errorDescription))

        _loading.value = false
        // ISError carries whichever values the calling path supplied and leaves the others null.
        _showSnackbarError.value = ISError(
            exception = exception,
            statusCode = statusCode,
            message = message
        )
    }

    private fun onActionCompleted() {
        // Emits the StoreResponse given to loadData, not data from the validation response.
        _onActionCompleted.value = storeResponse
    }
}

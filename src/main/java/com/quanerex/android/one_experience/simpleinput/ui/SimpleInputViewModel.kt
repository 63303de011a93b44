/*
 * Drives a single-input screen. `initialize` sends a view track, checks that a screen id is
 * present, trims any preloaded user input and then loads the screen. The loaded screen supplies
 * the validations, validation strategy, helper text and focus flag that later calls read. User
 * actions go through `executeAction`, which runs the handler for each action subtype on the IO
 * dispatcher. A successful submit returns another `Action`, which goes back through the same
 * dispatcher. Every result reaches the UI as a new `UiState` on `_uiState`, and coroutine code
 * switches to the main dispatcher before it writes.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.errorhandler.utils.ErrorCodeContext
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2.Failure
import com.quanerex.android.one_experience.commons.Result2.Success2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.BackAction
import com.quanerex.android.one_experience.commons.domain.entity.DismissModalAction
import com.quanerex.android.one_experience.commons.domain.entity.MobileAction
import com.quanerex.android.one_experience.commons.domain.entity.PasteAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowModalAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowSnackbarAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowTextFieldError
import com.quanerex.android.one_experience.commons.domain.entity.SubmitAction
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.domain.entity.UrlAction
import com.quanerex.android.one_experience.commons.domain.entity.ValidationStrategy
import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarState.ErrorState2
import com.quanerex.android.one_experience.commons.errorux.ErrorType2
import com.quanerex.android.one_experience.commons.tracking.MelidataEventTracker
import com.quanerex.android.one_experience.commons.ui.BaseViewModel
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.commons.ui.entity.Redirect2
import com.quanerex.android.one_experience.commons.utils.DispatcherProvider
import com.quanerex.android.one_experience.simpleinput.domain.entity.InputValidationResult.InvalidInput
import com.quanerex.android.one_experience.simpleinput.domain.entity.InputValidationResult.ValidInput
import com.quanerex.android.one_experience.simpleinput.domain.entity.validations.RegexValidation
import com.quanerex.android.one_experience.simpleinput.domain.entity.validations.Validation
import com.quanerex.android.one_experience.simpleinput.domain.usecase.GetSimpleInputScreenUseCase
import com.quanerex.android.one_experience.simpleinput.domain.usecase.SubmitInputUseCase
import com.quanerex.android.one_experience.simpleinput.domain.usecase.ValidateInputUseCase
import com.quanerex.android.one_experience.simpleinput.tracking.SimpleInputTracking
import com.quanerex.android.one_experience.simpleinput.ui.entity.SimpleInputParameters
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState
import java.util.Objects
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds per-screen state that `initialize` and `getInputScreen` fill in; later calls such as
 * `submit` and `resumeScreen` read it.
 */
internal class SimpleInputViewModel(
    private val getSimpleInputScreenUseCase: GetSimpleInputScreenUseCase,
    private val submitInputUseCase: SubmitInputUseCase,
    private val validateInputUseCase: ValidateInputUseCase,
    val tracker: SimpleInputTracking,
    private val dispatchersProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * Assigned only when `initialize` gets a non-null screen id. Any method that reads it (submit,
     * modal and snackbar tracking, mobile actions, retry) throws
     * `UninitializedPropertyAccessException` if the id was null or `initialize` was never called.
     */
    private lateinit var parameters: SimpleInputParameters
    /**
     * Built once and published unchanged whenever `initialize` receives a null screen id. It uses
     * the prefix and code of `MissingQueryParamError`, so that failure can be told apart from
     * fetch or submit failures.
     */
    private val missingScreenIdErrorState: UiState = UiState(
        navigationResult = NavigationResult.Cancelled,
        errorInfo = ErrorCodeContext(
            ErrorType2.MissingQueryParamError.prefix,
            ErrorType2.MissingQueryParamError.code,
            null,
            "SimpleInputActivity",
            MISSING_SCREEN_ID_MESSAGE,
        ),
    )
    /**
     * Kept even when null, so `backPressed` can still report the id that the screen was opened
     * with.
     */
    private var screenId: String? = null
    /**
     * Stays null until the screen loads. `validateInput` reads a missing strategy as ALL.
     */
    private var validationStrategy: ValidationStrategy? = null
    /**
     * Null until the screen loads. While it is null, `validateInput` lets any input through
     * unchecked.
     */
    private var validations: List<Validation>? = null
    var initialHelperText: String? = null
    /**
     * Copied from the loaded screen; `resumeScreen` turns it into a one-shot `Unit` signal each
     * time the screen resumes.
     */
    private var shouldRequestFocus: Boolean = false
    private var fragment: String? = null
    /**
     * Each update replaces the whole state object rather than changing fields of the previous one.
     */
    private val _uiState: MutableLiveData<UiState> = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    @Suppress("UatScreenLoadTrackingRule")
    fun initialize(
        screenId: String?,
        fromIntentData: Map<String, String>?,
        fragment: String?,
    ) {
        // Publishes Completed before anything else, so observers get a state even when the screen
        // id later turns out to be missing.
        _uiState.value = UiState(
            navigationResult = NavigationResult.Completed,
        )
        this.fragment = fragment
        // `preloaded_input` is true only when the intent data has a `user_input` key. A null map
        // gives false.
        val screenData = mapOf(
            ID_KEY to screenId,
            PRELOADED_INPUT_KEY to (fromIntentData?.containsKey(USER_INPUT_KEY) ?: false),
        )
        // Requires the tracker's event tracker to be a `MelidataEventTracker`; any other type
        // makes this cast throw.
        val eventTracker = tracker.eventTracker as MelidataEventTracker
        val builder: TrackBuilder = MeliDataTracker.trackView("/one_experience/simple_input")
        eventTracker.melidataTracker.send(screenData, fragment, null, builder)
        this.screenId = screenId
        // The view track has already been sent at this point. With no id the missing-id error is
        // published and the screen is never fetched.
        if (screenId == null) {
            _uiState.value = missingScreenIdErrorState
            return
        }
        // Intent data is trimmed here once. Both the screen fetch and every later submit reuse the
        // trimmed copy.
        this.parameters = SimpleInputParameters(
            screenId,
            fromIntentData.limitUserInput(),
        )
        getInputScreen()
    }

    private fun getInputScreen() {
        // The fetch runs on the IO dispatcher. Both branches switch to the main dispatcher because
        // `LiveData.value` must be set on the main thread.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val screenResult = getSimpleInputScreenUseCase.fetchScreen(
                parameters.screenId,
                parameters.fromIntentData,
            )
            when (screenResult) {
                is Failure -> withContext(dispatchersProvider.mainDispatcher) {
                    logFailure(screenResult)
                    _uiState.value = UiState(
                        navigationResult = NavigationResult.Cancelled,
                        error = screenResult,
                    )
                }
                is Success2 -> withContext(dispatchersProvider.mainDispatcher) {
                    // These fields are stored before the state is published, so a submit triggered
                    // from the new screen already sees its validations and strategy.
                    val screen = screenResult.value
                    validations = screen.validations
                    validationStrategy = screen.validationStrategy
                    initialHelperText = screen.helperText
                    shouldRequestFocus = screen.requestFocus
                    screen.tracking?.let { trackScreen(it) }
                    _uiState.value = UiState(
                        navigationResult = NavigationResult.Cancelled,
                        screen = screen,
                    )
                }
            }
        }
    }

    private fun logFailure(result: Failure) {
        Objects.toString(result.type)
        Objects.toString(result.sourceLayer)
        Log.d(TAG)
    }

    /**
     * Sends an event track using the server-provided path, data and experiments. It is called from
     * the IO coroutine before the matching state change.
     */
    private fun trackAction(tracking: Tracking) {
        tracker.eventTracker.trackEvent(
            tracking.path,
            tracking.eventData,
            tracking.experiments,
        )
    }

    /**
     * Sends a view track for the server-provided path, tagged with the same `fragment` as the
     * initial view track in `initialize`.
     */
    private fun trackScreen(tracking: Tracking) {
        val path = tracking.path
        val data = tracking.eventData?.toMap()
        val eventTracker = tracker.eventTracker as MelidataEventTracker
        val builder: TrackBuilder = MeliDataTracker.trackView(path)
        eventTracker.melidataTracker.send(data, fragment, tracking.experiments, builder)
    }

    /**
     * Example: {`user_input`="abcdef", `user_input_length`="3"} becomes {`user_input`="abc"}. A
     * missing or non-numeric length falls back to 400. The length key is always dropped once a
     * `user_input` key exists. Without `user_input`, the map is returned as is, length key
     * included.
     */
    private fun Map<String, String>?.limitUserInput(): Map<String, String>? {
        if (this == null) return null
        val input = this[USER_INPUT_KEY] ?: return this
        val maxLength: Int = this[USER_INPUT_LENGTH_KEY]?.toIntOrNull() ?: USER_INPUT_DEFAULT_LENGTH
        val result: MutableMap<String, String> = toMutableMap()
        result.remove(USER_INPUT_LENGTH_KEY)
        if (input.length > maxLength) {
            result[USER_INPUT_KEY] = input.take(maxLength)
        }
        return result
    }

    /**
     * Emits focus as `Unit` only when the loaded screen asked for it; otherwise null, so no focus
     * request fires.
     */
    fun resumeScreen() {
        _uiState.value = UiState(
            shouldRequestFocus = if (shouldRequestFocus) Unit else null,
        )
    }

    fun clearInputError() {
        _uiState.value = UiState(message = null, inputErrorCleared = Unit)
    }

    /**
     * Refetches with the stored parameters, so it is only valid after `initialize` received a
     * screen id.
     */
    fun retry() {
        _uiState.value = UiState(navigationResult = NavigationResult.Completed)
        tracker.eventTracker.trackEvent("/one_experience/simple_input/retry", null, null)
        getInputScreen()
    }

    fun backPressed() {
        val data = mapOf(ID_KEY to screenId)
        tracker.eventTracker.trackEvent("/one_experience/simple_input/back", data, null)
    }

    /**
     * Non-trackable errors are skipped. Others are reported with an error id built as
     * "prefix.code" from the error type.
     */
    fun onSnackbarErrorShown(errorSnackbarMessage: ErrorState2, message: String) {
        if (errorSnackbarMessage.isNonTrackableError()) return
        tracker.trackSnackbarError(
            screenId = parameters.screenId,
            error = "${errorSnackbarMessage.errorType.prefix}.${errorSnackbarMessage.errorType.code}",
            errorLabel = errorSnackbarMessage.errorLabel,
            errorMessage = message,
        )
    }

    fun onModalShown() {
        val screenId = parameters.screenId
        tracker.eventTracker.trackEvent(
            "/one_experience/simple_input/modal/show",
            mapOf(ID_KEY to screenId),
            null,
        )
    }

    fun onModalDismiss() {
        val screenId = parameters.screenId
        tracker.eventTracker.trackEvent(
            "/one_experience/simple_input/modal/dismiss",
            mapOf(ID_KEY to screenId),
            null,
        )
    }

    /**
     * Each call starts its own coroutine on the IO dispatcher, so two actions fired together can
     * run at the same time. Action types not listed here are silently ignored.
     */
    fun executeAction(action: Action, input: String? = null) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            when (action) {
                is BackAction -> back(action)
                is DismissModalAction -> dismissModal(action)
                is MobileAction -> executeMobileAction(action)
                is PasteAction -> paste(action)
                is ShowModalAction -> showModal(action)
                is ShowSnackbarAction -> showSnackbar(action)
                is ShowTextFieldError -> showTextFieldError(action)
                is SubmitAction -> submit(action, input)
                is UrlAction -> url(action)
                else -> Unit
            }
        }
    }

    /**
     * Tracking is sent from the IO coroutine first; then the close signal is published on the main
     * thread.
     */
    private suspend fun back(action: BackAction) {
        action.tracking?.let { trackAction(it) }
        withContext(dispatchersProvider.mainDispatcher) {
            _uiState.value = UiState(
                navigationResult = NavigationResult.Cancelled,
                closeScreen = Unit,
            )
        }
    }

    private suspend fun url(action: UrlAction) {
        action.tracking?.let { trackAction(it) }
        withContext(dispatchersProvider.mainDispatcher) {
            _uiState.value = UiState(
                navigationResult = NavigationResult.Cancelled,
                redirect = Redirect2(
                    url = action.url,
                    removeFromStack = action.removeFromStack,
                ),
            )
        }
    }

    /**
     * Dismissed is published before validation starts. If validation returns null, the submit
     * stops here. In that case an error message has already been published or a failure logged.
     */
    private suspend fun submit(action: SubmitAction, input: String?) {
        withContext(dispatchersProvider.mainDispatcher) {
            _uiState.value = UiState(navigationResult = NavigationResult.Dismissed)
        }
        val validInput = validateInput(input, action) ?: return
        action.tracking?.let { tracking ->
            val submitInput = input?.takeIf { action.trackUserInput }
            tracker.trackUserAction(tracking, submitInput?.let { USER_INPUT_KEY to it })
        }
        // Action query params are added after the intent data, so they win on duplicate keys.
        // Example: intent {a=1, b=2} plus action {b=9} gives {a=1, b=9}.
        val queryParams = buildMap {
            parameters.fromIntentData?.let { putAll(it) }
            action.queryParams?.let { putAll(it) }
        }
        val submitResult = submitInputUseCase.submitInput(
            screenId = parameters.screenId,
            userInput = validInput,
            inputParams = queryParams,
        )
        when (submitResult) {
            is Failure -> {
                withContext(dispatchersProvider.mainDispatcher) {
                    logFailure(submitResult)
                    _uiState.value = UiState(
                        navigationResult = NavigationResult.Cancelled,
                        error = submitResult,
                    )
                }
            }
            is Success2 -> withContext(dispatchersProvider.mainDispatcher) {
                // A successful submit yields the next action. It is dispatched again, which starts
                // a new IO coroutine.
                executeAction(submitResult.value)
            }
        }
    }

    /**
     * Only tracks the event; the modal's removal is left to the UI, as no state is published.
     */
    private suspend fun dismissModal(action: DismissModalAction) {
        action.tracking?.let { trackAction(it) }
    }

    private suspend fun showModal(action: ShowModalAction) {
        action.tracking?.let { trackAction(it) }
        withContext(dispatchersProvider.mainDispatcher) {
            _uiState.value = UiState(
                navigationResult = NavigationResult.Cancelled,
                modal = action.modal,
            )
        }
    }

    private suspend fun showSnackbar(action: ShowSnackbarAction) {
        action.tracking?.let { trackAction(it) }
        withContext(dispatchersProvider.mainDispatcher) {
            _uiState.value = UiState(
                navigationResult = NavigationResult.Cancelled,
                snackbar = action.snackbar,
            )
        }
    }

    private suspend fun showTextFieldError(action: ShowTextFieldError) {
        action.tracking?.let { tracking -> trackAction(tracking) }
        withContext(dispatchersProvider.mainDispatcher) {
            _uiState.value = UiState(
                navigationResult = NavigationResult.Cancelled,
                message = action.message,
            )
        }
    }

    private suspend fun paste(action: PasteAction) {
        withContext(dispatchersProvider.mainDispatcher) {
            // Hands the UI a callback. When the UI calls it with clipboard text, that text goes
            // back through `executeAction` as the input.
            _uiState.value = UiState(clipboard = { text -> executeAction(action, text) })
        }
    }

    private suspend fun executeMobileAction(action: MobileAction) {
        withContext(dispatchersProvider.mainDispatcher) {
            // Passes the action's mobile behaviour and the current screen id as the page to the
            // base class's behaviour handler.
            onBehaviour {
                behaviour = action.mobile
                page = parameters.screenId
            }
        }
    }

    /**
     * Returns the input to submit, or null when the submit must stop.
     */
    private suspend fun validateInput(
        input: String?,
        action: SubmitAction,
    ): String? {
        // The lambda makes a non-local return. If the screen never loaded validations, the raw
        // input is returned unchecked, even when it is null.
        val validations = requireNotNull(this.validations) { return input }
        val strategy = validationStrategy
        // A null input becomes a logged failure with no message shown to the user.
        val validationResult = if (input == null) {
            Failure(FailureType.INVALID_INPUT, SourceLayer.DOMAIN, "Null user input", null)
        } else {
            // Only regex validations take part; any other `Validation` subtype is ignored.
            val regexValidations = validations.mapNotNull { it as? RegexValidation }
            try {
                // The first validation whose pattern does not match the input, if the strategy rejects it
                val failedValidation = when (strategy ?: ValidationStrategy.ALL) {
                    // `matches` needs the whole input to match. Under ALL, the first failing
                    // pattern is reported; for example, patterns [digits, length 4] with input
                    // "12a4" fail on digits.
                    ValidationStrategy.ALL -> regexValidations.firstOrNull { !Regex(it.pattern).matches(input) }
                    // Under ANY, input is rejected only when every pattern fails, and the first
                    // failure is reported. With no regex validations, both lists are empty, so the
                    // input passes.
                    ValidationStrategy.ANY -> {
                        val failedValidations = regexValidations.filter { !Regex(it.pattern).matches(input) }
                        if (failedValidations.size == regexValidations.size) failedValidations.firstOrNull() else null
                    }
                }
                Success2(
                    if (failedValidation != null) {
                        InvalidInput(
                            input,
                            failedValidation.errorMessage,
                            action.trackUserInput,
                            failedValidation.tracking,
                        )
                    } else {
                        ValidInput(input)
                    },
                )
            } catch (e: PatternSyntaxException) {
                Failure(FailureType.UNKNOWN, SourceLayer.DOMAIN, "Invalid regex pattern", null)
            }
        }
        return when (validationResult) {
            is Failure -> {
                withContext(dispatchersProvider.mainDispatcher) {
                    logFailure(validationResult)
                }
                null
            }
            is Success2 -> when (val inputValidationResult = validationResult.value) {
                is InvalidInput -> {
                    // The rejected value is tracked only when both the validation result and the
                    // action allow it.
                    inputValidationResult.tracking?.let { tracking ->
                        val invalidInput = inputValidationResult.input?.takeIf { inputValidationResult.trackUserInput }
                        tracker.trackUserAction(tracking, invalidInput?.let { USER_INPUT_KEY to it })
                    }
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Shows the validation's error message, and the submit stops because null
                        // is returned.
                        _uiState.value = UiState(
                            navigationResult = NavigationResult.Cancelled,
                            message = inputValidationResult.errorMessage,
                        )
                    }
                    null
                }
                is ValidInput -> {
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Clears any earlier error message before the valid input is returned to
                        // `submit`.
                        clearInputError()
                    }
                    inputValidationResult.input
                }
            }
        }
    }

    companion object {
        private const val MISSING_SCREEN_ID_MESSAGE: String =
            "Screen identification is missing"
        private const val TAG: String = "SIMPLE_INPUT"
        private const val ID_KEY: String = "id"
        private const val PRELOADED_INPUT_KEY: String = "preloaded_input"
        private const val USER_INPUT_KEY: String = "user_input"
        private const val USER_INPUT_LENGTH_KEY: String = "user_input_length"
        /**
         * Maximum length of preloaded user input when the intent data gives no usable
         * `user_input_length`.
         */
        private const val USER_INPUT_DEFAULT_LENGTH: Int = 400
    }
}

/*
 * Drives a copy-paste entry screen. It takes data that is typed, pasted or passed in as a deeplink
 * parameter, checks it with CopyPasteUseCase, then resolves it with ResolverUseCase into a
 * StoreResponse. UI state and navigation events are exposed as LiveData. The input handlers reset
 * earlier results through processNewData, then validateData and resolveData run in coroutines and
 * report back through processValidationResult, onResolveSuccess or processResolveError. Three
 * progress flags are shared across methods and gate auto-paste, help and back navigation. The
 * caller must pair onRedirectInProgress with onMainFlowResult or onAlternativeFlowResult, or the
 * redirect flag stays set.
 */
package com.quanerex.android.instore.copypaste.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.result.ResultFeedback
import com.quanerex.android.instore.commons.validations.Validator
import com.quanerex.android.instore.commons.validations.feedback.ValidationFeedback
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.commons.view.ui.UiState
import com.quanerex.android.instore.copypaste.domain.CopyPasteUseCase
import com.quanerex.android.instore.copypaste.tracking.CopyPasteTracker
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * When behaviour is "proxy", the UI is hidden and deeplink data is resolved right away.
 * resolveParams becomes an empty map when null. A null validationRule makes isValidData fall back
 * to a non-blank check and turns off auto-paste entirely.
 */
@Suppress("LongParameterList")
class CopyPasteViewModel(
    private val resolveParams: Map<String, String>?,
    private val validationRule: Validator?,
    private val validatePastedDataUseCase: CopyPasteUseCase,
    private val resolveDataPastedUseCase: ResolverUseCase,
    private val checkAllowTipUseCase: TipSelectionDomain,
    private val tracker: CopyPasteTracker,
    private val behaviour: String = "default",
    private val entryFlowData: EntryFlowData,
    private val mediator: TrackingFlowObserver
) : BaseViewModel() {

    /**
     * Set by each input path. onContinueButtonPressed validates before resolving only when this is
     * "write"; any other value, including the initial null, resolves directly.
     */
    private var copyPasteInputType: String? = null
    /**
     * Set once in init: false for the "proxy" behaviour and true otherwise.
     */
    private val _uiVisible: MutableLiveData<Boolean> = MutableLiveData()
    val uiVisible: LiveData<Boolean> = _uiVisible

    /**
     * Changed only through the setup*State helpers, which also set the continue button and spinner
     * together with it.
     */
    private val _dataTextFieldState = MutableLiveData<UiState>()
    val dataTextFieldState: LiveData<UiState> = _dataTextFieldState

    private val _continueButtonEnabled = MutableLiveData<Boolean>()
    val continueButtonEnabled: LiveData<Boolean> = _continueButtonEnabled

    /**
     * Receives the stored StoreResponse from goToNextFlow after a successful resolve. By then its
     * tip eligibility has already been filled in.
     */
    private val _goToNextScreenEvent = TrackingLiveData<StoreResponse>()
    val goToNextScreenEvent: LiveData<StoreResponse> = _goToNextScreenEvent

    /**
     * Set after setupBeforeFullDialogState has cleared the informative message and the field.
     * Errors thrown by the validation callback also land here.
     */
    private val _goToValidationFullScreenError = TrackingLiveData<Throwable?>()
    val goToValidationFullScreenError: LiveData<Throwable?> = _goToValidationFullScreenError

    /**
     * Set by processResolveError after the failure has been tracked. This includes exceptions
     * thrown inside onResolveSuccess.
     */
    private val _goToResolveFullScreenError = TrackingLiveData<Throwable?>()
    val goToResolveFullScreenError: LiveData<Throwable?> = _goToResolveFullScreenError

    /**
     * True only in setupLoadingUiState, which is used while resolving and after navigating to the
     * next flow.
     */
    private val _spinnerLoading: TrackingLiveData<Boolean> = TrackingLiveData()
    val spinnerLoading: LiveData<Boolean> = _spinnerLoading

    /**
     * Carries the actionHandler value of a DEEPLINK dynamic action, which can be null.
     */
    private val _launchAlternativeFlow = TrackingLiveData<String?>()
    val launchAlternativeFlow: LiveData<String?> = _launchAlternativeFlow

    /**
     * The null value is only a signal. Both onBackPressed and the BACK dynamic action emit it.
     */
    private val _goToBackScreen = TrackingLiveData<Unit?>()
    val goToBackScreen: LiveData<Unit?> = _goToBackScreen

    private val _goToHelpScreen = TrackingLiveData<Unit?>()
    val goToHelpScreen: LiveData<Unit?> = _goToHelpScreen

    /**
     * Exposed as pasteWhenFocusedScreen. onScreenGainsFocus sets it with clipboard text that
     * passed every check in shouldPasteAutomatically.
     */
    private val _pasteAutomatically = TrackingLiveData<String?>()
    val pasteWhenFocusedScreen: LiveData<String?> = _pasteAutomatically

    /**
     * Filled from the validation result in processValidationResult. It is cleared on new data, on
     * Continue and before full-screen errors. onActionPressed reads its trackingInfo for tracking.
     */
    private val _informativeMessage = MutableLiveData<ISMessage?>()
    val informativeMessage: LiveData<ISMessage?> = _informativeMessage

    // Handlers keyed by the upper-cased action handler type
    private val dynamicActionHandleMap: Map<String, (DynamicAction) -> Unit> = mapOf(
        "DEEPLINK" to { action: DynamicAction ->
            _launchAlternativeFlow.value = action.actionHandler?.value
        },
        "BACK" to { _: DynamicAction ->
            _goToBackScreen.value = null
        }
    )

    /**
     * Together with lastResolvedData, this lets isNewData stop the same clipboard text from being
     * auto-pasted again. Each is set only after its step succeeds.
     */
    private var lastValidatedData: String? = null
    private var lastResolvedData: String? = null
    /**
     * Kept so goToNextFlow can emit it. resetLastResolvedData drops it before any new input or
     * resolve.
     */
    private var storeResponse: StoreResponse? = null
    /**
     * Each flag is set before its coroutine starts and cleared in its finally block, so it stays
     * true across the whole suspension.
     */
    private var validationInProgress = false
    private var resolveInProgress = false
    /**
     * Raised by the caller through onRedirectInProgress and cleared only by onResultPerformed.
     * While it is set, back, help and auto-paste are ignored.
     */
    private var redirectInProgress = false

    init {
        _uiVisible.value = behaviour != "proxy"
        // Runs once per ViewModel instance, before any tracking event is dispatched.
        mediator.updateTrackingEnabled()
    }

    /**
     * Clears the tracking session kept by the mediator. onBackPressed calls it before navigating
     * back.
     */
    fun clearFlowData() = mediator.clearSession()

    /**
     * Tracks the press first, then dispatches on the handler type after upper-casing it. For
     * example, "deeplink" becomes "DEEPLINK" and launches the alternative flow. A null handler,
     * null type or unknown type only produces the tracking event.
     */
    fun onActionPressed(action: DynamicAction) {
        val informativeMessage = _informativeMessage.value?.trackingInfo
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_INFORMATIVE_MESSAGE_ACTION_PRESSED,
                eventType = EVENT_TYPE,
                properties = tracker.getBaseProperties().apply {
                    // The action's entries are added after the message's, so on a key clash the
                    // action's value wins.
                    putAll(TrackingInfo.getOrDefault(informativeMessage).getUnknownEntries())
                    putAll(TrackingInfo.getOrDefault(action.trackingInfo).getUnknownEntries())
                }
            )
        )
        // Locale.ROOT keeps upper-casing independent of the device locale.
        action.actionHandler?.type
            ?.uppercase(Locale.ROOT)
            ?.let {
                dynamicActionHandleMap[it]?.invoke(action)
            }
    }

    /**
     * Clears the redirect flag only; unlike onMainFlowResult, it leaves the UI state as it is.
     */
    fun onAlternativeFlowResult() = onResultPerformed()

    /**
     * While a redirect is in progress the press is ignored entirely: no tracking, no session
     * clearing and no navigation.
     */
    fun onBackPressed(data: String) {
        if (!redirectInProgress) {
            tracker.dispatch(
                tracker.buildTrack(
                    path = PATH_BACK,
                    eventType = EVENT_TYPE,
                    properties = tracker.getBaseProperties().apply {
                        // The data is masked before it goes into the event.
                        put(TRACKING_QR_DATA, tracker.maskHelper.mask(data))
                    }
                )
            )
            clearFlowData()
            _goToBackScreen.value = null
        }
    }

    /**
     * Only tracks the clearing. The field reset comes from the input handler that receives the
     * new, empty text.
     */
    fun onClearedPressed(data: String) =
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_DATA_CLEARED,
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data)
            )
        )

    /**
     * Tracks the press, drops any informative message, then picks the path by input type.
     */
    fun onContinueButtonPressed(data: String) {
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_CONTINUE,
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data)
            )
        )
        _informativeMessage.value = null
        // Typed text is never validated while it is entered, so it is validated here and resolved
        // only on success. Pasted and deeplink data were already validated on arrival.
        if (copyPasteInputType == "write") {
            validateData(data) { onDataWrittenValidated(data, it) }
        } else {
            resolveData(data)
        }
    }

    /**
     * In proxy mode the data is resolved at once, without validation. Otherwise it is validated
     * and the user must press Continue.
     */
    fun onDataComesFromDeeplinkParameter(data: String) {
        processNewData()
        when (behaviour) {
            "proxy" -> processDataProxy(data)
            else -> processDataDefault(data)
        }
    }

    /**
     * isFormatValid comes only from the local rule and is used only for tracking. The use case
     * does the real validation.
     */
    fun onDataPastedByFocus(data: String) {
        val isFormatValid = isValidData(data)
        tracker.dispatch(
            tracker.buildTrack(
                path = "$PATH_PASTE/focused_screen",
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data).apply {
                    put(TRACKING_QR_PROPERTY_VALID, isFormatValid)
                }
            )
        )
        processNewData()
        copyPasteInputType = INPUT_TYPE_PASTE_FOCUS
        validateData(data) { processValidationResult(it) }
    }

    /**
     * Differs from onDataPastedFromFloatingAction only in its tracking path.
     */
    fun onDataPastedFromButton(data: String) {
        val isFormatValid = isValidData(data)
        tracker.dispatch(
            tracker.buildTrack(
                path = "$PATH_PASTE/button",
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data).apply {
                    put(TRACKING_QR_PROPERTY_VALID, isFormatValid)
                }
            )
        )
        // Blank pasted data returns the screen to idle without calling the use case.
        processDataPastedByAction(data)
    }

    fun onDataPastedFromFloatingAction(data: String) {
        val isFormatValid = isValidData(data)
        tracker.dispatch(
            tracker.buildTrack(
                path = "$PATH_PASTE/floating_action",
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data).apply {
                    put(TRACKING_QR_PROPERTY_VALID, isFormatValid)
                }
            )
        )
        processDataPastedByAction(data)
    }

    /**
     * No validation happens here. Non-blank text enables Continue and blank text disables it.
     * Either way, earlier results are cleared first.
     */
    fun onDataWritten(data: String) {
        processNewData()
        copyPasteInputType = INPUT_TYPE_WRITE
        if (data.isNotBlank()) {
            setUpWaitingActionUIState()
        } else {
            setupIdleState()
        }
    }

    /**
     * Ignored while a resolve or a redirect is running, so the help screen cannot open on top of a
     * pending navigation.
     */
    fun onHelpPressed() {
        if (shouldRedirect()) {
            tracker.dispatch(
                tracker.buildTrack(
                    path = PATH_HELP,
                    eventType = EVENT_TYPE,
                    properties = tracker.getBaseProperties()
                )
            )
            _goToHelpScreen.value = null
        }
    }

    /**
     * Re-enables Continue after returning from the next flow, so the same data can be resolved
     * again.
     */
    fun onMainFlowResult() {
        onResultPerformed()
        setUpWaitingActionUIState()
    }

    /**
     * Must be followed by onMainFlowResult or onAlternativeFlowResult, which are the only calls
     * that clear the flag.
     */
    fun onRedirectInProgress() {
        redirectInProgress = true
    }

    /**
     * Tracks the retry and resolves again. It does not validate first, whatever the input type.
     */
    fun onRetryResolve(data: String) {
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_RESOLVE_RETRY,
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data)
            )
        )
        resolveData(data)
    }

    /**
     * The result is always handled by processValidationResult, even for typed input. So a success
     * only enables Continue, which then validates again for "write" input.
     */
    fun onRetryValidation(data: String) {
        validateData(data) { processValidationResult(it) }
    }

    /**
     * The entry flow data is handed to the mediator first, then the screen view is tracked with
     * the behaviour.
     */
    fun onScreeViewed(dataParameter: String?) {
        mediator.applyEntryFlowData(entryFlowData)
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_SCREEN,
                eventType = EVENT_VIEW,
                properties = tracker.withQrData(dataParameter).apply {
                    put(BEHAVIOUR, behaviour)
                }
            )
        )
    }

    /**
     * Focus is always tracked. Auto-paste runs only when there is clipboard text, no deeplink
     * parameter and shouldPasteAutomatically agrees. For example, clipboard text equal to
     * lastValidatedData is skipped.
     */
    fun onScreenGainsFocus(clipboardData: String?, qrDataParam: String? = null) {
        trackScreenGainsFocus(clipboardData)
        if (clipboardData != null && qrDataParam == null && shouldPasteAutomatically(clipboardData)) {
            _pasteAutomatically.value = clipboardData
        }
    }

    /**
     * Only tracks; no state changes.
     */
    fun onScreenLosesFocus() {
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_LOSE_FOCUS,
                eventType = EVENT_TYPE,
                properties = tracker.getBaseProperties()
            )
        )
    }

    /**
     * Sends the same event as onDataPastedByFocus without processing the data. Calling both for
     * one paste dispatches that event twice.
     */
    fun trackDataPastedByFocus(data: String) {
        val isFormatValid = isValidData(data)
        tracker.dispatch(
            tracker.buildTrack(
                path = "$PATH_PASTE/focused_screen",
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data).apply {
                    put(TRACKING_QR_PROPERTY_VALID, isFormatValid)
                }
            )
        )
    }

    /**
     * The error message is passed through maskPii before it is sent. A null error or message gives
     * a null description.
     */
    fun trackFriction(error: Throwable?) {
        tracker.dispatch(
            tracker.frictionEvent(
                id = "modal",
                location = PATH_SCREEN,
                description = EventDispatcher.maskPii(error?.message),
                errorType = FRICTION_CLEANER_MODAL_ERROR,
                frictionType = "user"
            )
        )
    }

    /**
     * Unknown tracking entries are merged into the base properties; a null trackingInfo goes
     * through TrackingInfo.getOrDefault.
     */
    fun trackMessageClose(trackingInfo: TrackingInfo? = null) {
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_INFORMATIVE_MESSAGE_CLOSE,
                eventType = EVENT_TYPE,
                properties = tracker.getBaseProperties().apply {
                    putAll(TrackingInfo.getOrDefault(trackingInfo).getUnknownEntries())
                }
            )
        )
    }

    fun trackMessageShowed(trackingInfo: TrackingInfo? = null) {
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_INFORMATIVE_MESSAGE_VIEW,
                eventType = EVENT_VIEW,
                properties = tracker.getBaseProperties().apply {
                    putAll(TrackingInfo.getOrDefault(trackingInfo).getUnknownEntries())
                }
            )
        )
    }

    /**
     * Validation does not block this; only a resolve or a redirect does.
     */
    private fun shouldRedirect() = !resolveInProgress && !redirectInProgress

    /**
     * The "== true" check makes a null validationRule return false. Auto-paste also needs no work
     * in flight and text different from the last validated and resolved data.
     */
    private fun shouldPasteAutomatically(clipboardData: String) =
        !validationInProgress &&
                !resolveInProgress &&
                !redirectInProgress &&
                isNewData(clipboardData) &&
                validationRule?.isValid(clipboardData) == true

    /**
     * The text must differ from both, since data may have been validated and not resolved, or
     * resolved directly without validation.
     */
    private fun isNewData(clipboardData: String) =
        lastValidatedData != clipboardData && lastResolvedData != clipboardData

    /**
     * Used for tracking and for the focus check. It does not decide whether data is resolved.
     */
    private fun isValidData(data: String) =
        if (validationRule != null) validationRule.isValid(data) else data.isNotBlank()

    /**
     * Unlike processValidationResult, this does not show the result's informative message. A
     * success goes straight to resolving.
     */
    private fun onDataWrittenValidated(data: String, result: ResultFeedback) {
        when (result.validationsResult.isSuccess) {
            true -> resolveData(data)
            else -> showFieldError(result.validationsResult.validations)
        }
    }

    /**
     * Runs inside resolveData's try block, so any exception here, including one from the tip
     * check, is reported as a resolve error.
     */
    private fun onResolveSuccess(result: StoreResponse) {
        // Applies the sub-flow id from the response's tracking info before the success event is
        // built.
        mediator.applySubFlowId(result.trackingInfo)

        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_SUCCESS,
                eventType = EVENT_TYPE,
                properties = tracker.getBaseProperties().apply {
                    // Only next_step_deeplink entries are copied from the response's tracking
                    // info.
                    putAll(
                        TrackingInfo.getOrDefault(result.trackingInfo)
                            .getAllEntriesWithKeys(CONFIGURATION_NEXT_STEP_DEEPLINK)
                    )
                    (TrackingInfo.getOrDefault(result.trackingInfo)
                        .getWellKnownEntries()[TRACKING_QR_DATA] as? String)
                        ?.let {
                            put(TRACKING_QR_DATA, tracker.maskHelper.mask(it))
                        }
                    putAll(tracker.mapFlowDetail())
                }
            )
        )

        // Sets allowTip on the response's tipData in place before it is stored and emitted.
        // Nothing changes when checkoutData or tipData is null.
        result.checkoutData?.let { checkoutData ->
            checkoutData.tipData?.let { tipData ->
                tipData.allowTip = checkAllowTipUseCase.isEligibleForTip(
                    tipData,
                    checkoutData.checkoutPreference
                )
            }
        }

        storeResponse = result
        // The response is stored first, because goToNextFlow reads the field rather than a
        // parameter.
        goToNextFlow()
    }

    /**
     * Emits the event and then shows the spinner, which stays on until onMainFlowResult resets the
     * state.
     */
    private fun goToNextFlow() {
        _goToNextScreenEvent.value = storeResponse
        setupLoadingUiState()
    }

    /**
     * A success enables Continue. A failure tracks the first validation error and shows its
     * message on the field.
     */
    private fun processValidationResult(result: ResultFeedback) {
        _informativeMessage.value = result.informativeMessage
        when (result.validationsResult.isSuccess) {
            true -> setUpWaitingActionUIState()
            else -> showFieldError(result.validationsResult.validations)
        }
    }

    /**
     * Only clears the redirect flag; callers choose what else to reset.
     */
    private fun onResultPerformed() {
        redirectInProgress = false
    }

    private fun processDataDefault(data: String) {
        copyPasteInputType = INPUT_TYPE_DEEPLINK_PARAMETER
        validateData(data) { processValidationResult(it) }
    }

    /**
     * Shared by the button and floating-action paste paths.
     */
    private fun processDataPastedByAction(data: String) {
        processNewData()
        copyPasteInputType = INPUT_TYPE_PASTE
        if (data.isNotBlank()) {
            validateData(data) { result -> processValidationResult(result) }
        } else {
            setupIdleState()
        }
    }

    private fun processDataProxy(data: String) {
        copyPasteInputType = INPUT_TYPE_DEEPLINK_PARAMETER
        resolveData(data)
    }

    /**
     * Called at the start of each input handler, so results from earlier data cannot affect the
     * auto-paste check or navigation.
     */
    private fun processNewData() {
        lastValidatedData = null
        _informativeMessage.value = null
        setupIdleState()
        resetLastResolvedData()
    }

    /**
     * storeResponse is dropped together with lastResolvedData, so a stale response cannot be
     * emitted.
     */
    private fun resetLastResolvedData() {
        lastResolvedData = null
        storeResponse = null
    }

    /**
     * The error type is the exception's class name, for example "java.io.IOException". The status
     * code comes from ErrorUtils.getHttpStatusCode, and the message is masked.
     */
    private fun processResolveError(data: String, throwable: Throwable) {
        val errorType = throwable::class.java.name
        val errorMessage = throwable.message
        val statusCode = getStatusCodeFromError(throwable)
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_FAILED,
                eventType = EVENT_TYPE,
                properties = tracker.withQrData(data).apply {
                    put(TYPE, errorType)
                    put(MESSAGE, errorMessage?.let { tracker.maskHelper.mask(it) })
                    put(STATUS_CODE, statusCode)
                }
            )
        )
        // Clears the message and field before showing the full-screen error.
        setupBeforeFullDialogState()
        _goToResolveFullScreenError.value = throwable
    }

    /**
     * Validation failures are not tracked here, unlike resolve failures.
     */
    private fun processValidationError(throwable: Throwable) {
        setupBeforeFullDialogState()
        _goToValidationFullScreenError.value = throwable
    }

    /**
     * Earlier results are cleared before the call. lastResolvedData is set only when resolveQR
     * returns without throwing.
     */
    private fun resolveData(data: String) {
        resetLastResolvedData()
        resolveInProgress = true
        setupLoadingUiState()
        viewModelScope.launch {
            try {
                // The resolver receives the raw data, resolveParams or an empty map, and the fixed
                // "COPY_PASTE" source.
                val resolved = resolveDataPastedUseCase.resolveQR(
                    data,
                    resolveParams.orEmpty(),
                    "COPY_PASTE"
                )
                lastResolvedData = data
                onResolveSuccess(resolved)
            } catch (throwable: Throwable) {
                processResolveError(data, throwable)
            } finally {
                // Runs after onResolveSuccess or processResolveError has finished, so the flag is
                // still true while they run.
                resolveInProgress = false
            }
        }
    }

    /**
     * Continue off, field idle, spinner off. This is used before any input is processed and for
     * blank input.
     */
    private fun setupIdleState() {
        _continueButtonEnabled.value = false
        _dataTextFieldState.value = UiState.IdleState()
        _spinnerLoading.value = false
    }

    /**
     * Shows field-level progress while validating; the full-screen spinner stays off.
     */
    private fun setupProcessingFieldUIState() {
        _continueButtonEnabled.value = false
        _dataTextFieldState.value = UiState.Loading
        _spinnerLoading.value = false
    }

    /**
     * Hides the field content and shows the full-screen spinner while resolving or navigating.
     */
    private fun setupLoadingUiState() {
        _continueButtonEnabled.value = false
        _dataTextFieldState.value = UiState.Empty
        _spinnerLoading.value = true
    }

    private fun setupBeforeFullDialogState() {
        _informativeMessage.value = null
        setupErrorUiState()
    }

    /**
     * Field empty, Continue off and spinner off, placed underneath full-screen error dialogs.
     */
    private fun setupErrorUiState() {
        _dataTextFieldState.value = UiState.Empty
        _continueButtonEnabled.value = false
        _spinnerLoading.value = false
    }

    private fun setupFieldErrorState(message: String? = null) {
        _continueButtonEnabled.value = false
        _dataTextFieldState.value = UiState.ErrorState(message)
        _spinnerLoading.value = false
    }

    /**
     * The only state that enables Continue.
     */
    private fun setUpWaitingActionUIState() {
        _dataTextFieldState.value = UiState.IdleState()
        _continueButtonEnabled.value = true
        _spinnerLoading.value = false
    }

    /**
     * Only the first validation is tracked and shown. An empty list skips tracking and sets
     * ErrorState(null).
     */
    private fun showFieldError(validations: List<ValidationFeedback>) {
        validations.firstOrNull()?.let { validation ->
            tracker.dispatch(
                tracker.buildTrack(
                    path = PATH_WRONG_FIELD,
                    eventType = EVENT_APP,
                    properties = tracker.getBaseProperties().apply {
                        putAll(
                            TrackingInfo.getOrDefault(validation.trackingInfo).getUnknownEntries()
                        )
                    }
                )
            )
        }
        setupFieldErrorState(validations.firstOrNull()?.message)
    }

    private fun trackScreenGainsFocus(clipboardData: String?) {
        val hasClipboardData = clipboardData != null
        // Null when there is no clipboard data, so the "valid" property is sent as null rather
        // than false.
        val isFormatValid = clipboardData?.let {
            isValidData(it)
        }
        tracker.dispatch(
            tracker.buildTrack(
                path = PATH_GAIN_FOCUS,
                eventType = EVENT_TYPE,
                properties = tracker.getBaseProperties().apply {
                    put(TRACKING_KEY_CLIPBOARD, hasClipboardData)
                    put(TRACKING_QR_PROPERTY_VALID, isFormatValid)
                }
            )
        )
    }

    private fun getStatusCodeFromError(exception: Throwable) = ErrorUtils.getHttpStatusCode(exception)

    /**
     * Shows field progress, then calls nextAction with the result inside the try. An exception
     * from nextAction is therefore also routed to processValidationError.
     */
    private fun validateData(data: String, nextAction: (ResultFeedback) -> Unit) {
        validationInProgress = true
        setupProcessingFieldUIState()
        viewModelScope.launch {
            try {
                val validated = validatePastedDataUseCase.validate(data)
                // Recorded before nextAction runs, so a callback that starts a resolve already
                // sees the data as validated.
                lastValidatedData = data
                nextAction(validated)
            } catch (throwable: Throwable) {
                processValidationError(throwable)
            } finally {
                validationInProgress = false
            }
        }
    }

    /**
     * Tracking paths, event types, input type strings and tracking property keys used above.
     */
    companion object {
        private const val PATH_WRONG_FIELD = "/instore/copy_paste/field/data/error"
        private const val PATH_HELP = "/instore/copy_paste/help"
        private const val PATH_CONTINUE = "/instore/copy_paste/continue"
        private const val PATH_FAILED = "/instore/copy_paste/resolve/error"
        private const val PATH_BACK = "/instore/copy_paste/back"
        private const val PATH_SUCCESS = "/instore/copy_paste/resolve/success"
        private const val PATH_GAIN_FOCUS = "/instore/copy_paste/gain_focus"
        private const val PATH_PASTE = "/instore/copy_paste/paste"
        private const val PATH_LOSE_FOCUS = "/instore/copy_paste/lose_focus"
        private const val PATH_RESOLVE_RETRY = "/instore/copy_paste/resolve/retry"
        private const val PATH_SCREEN = "/instore/copy_paste"
        private const val PATH_DATA_CLEARED = "/instore/copy_paste/clear"

        private const val PATH_INFORMATIVE_MESSAGE_ACTION_PRESSED =
            "/instore/copy_paste/informative_message/action_pressed"
        private const val PATH_INFORMATIVE_MESSAGE_CLOSE = "/instore/copy_paste/informative_message/close"
        private const val PATH_INFORMATIVE_MESSAGE_VIEW = "/instore/copy_paste/informative_message"

        private const val EVENT_TYPE = "event"
        private const val EVENT_VIEW = "view"
        private const val EVENT_APP = "app"

        private const val INPUT_TYPE_DEEPLINK_PARAMETER = "deeplink_parameter"
        private const val INPUT_TYPE_PASTE_FOCUS = "paste_focus"
        /**
         * Matches the "write" literal that onContinueButtonPressed compares against.
         */
        private const val INPUT_TYPE_WRITE = "write"
        private const val INPUT_TYPE_PASTE = "paste_action"

        private const val BEHAVIOUR = "behaviour"
        private const val CONFIGURATION_NEXT_STEP_DEEPLINK = "next_step_deeplink"
        private const val TRACKING_KEY_CLIPBOARD = "has_clipboard_data"
        private const val TRACKING_QR_PROPERTY_VALID = "valid"
        private const val TRACKING_QR_DATA = "qr_data"
        private const val TYPE = "type"
        private const val MESSAGE = "message"
        private const val STATUS_CODE = "status_code"
        /**
         * Used as the errorType of the friction event from trackFriction.
         */
        private const val FRICTION_CLEANER_MODAL_ERROR = "clean_clipboard_error"
    }
}

/*
 * Drives a camera scanner screen from entry to result. Construction picks one entry path: a ready
 * model, an initial error, deeplink data or a scanner config. The last two are validated
 * synchronously and then initialized on a background coroutine. Each path ends in
 * loadScannerModel, which sets a Success state, or in handleError. After
 * ScannerAnimationCompleteEvent, captured frames pass one at a time through processScan, gated by
 * scanInProgress; a result either asks for confirmation through a footer button or goes to the
 * result-strategy handler. Every UI change copies the current Success state through setState, and
 * each step emits monitoring metrics, logs and tracker events.
 */
package com.quanerex.android.scannerscreen.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.text.TextRecognizer
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ccapcommons.util.JsonUtils
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.errorhandler.v2.ErrorHandlerStringIds
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.common.architecture.BaseViewModel
import com.quanerex.android.mp3.components.view.ScreenState
import com.quanerex.android.scannerscreen.core.monitoring.MonitorBaseInfo
import com.quanerex.android.scannerscreen.core.monitoring.ScannerMonitoring
import com.quanerex.android.scannerscreen.di.ScannerTracker
import com.quanerex.android.scannerscreen.domain.model.BoundingBox
import com.quanerex.android.scannerscreen.domain.model.FrameMetadata
import com.quanerex.android.scannerscreen.domain.usecases.DetectedType
import com.quanerex.android.scannerscreen.domain.usecases.FeedbackScreenRequest
import com.quanerex.android.scannerscreen.domain.usecases.GetFeedbackScreenModelUseCase
import com.quanerex.android.scannerscreen.domain.usecases.GetResultStrategyUseCase
import com.quanerex.android.scannerscreen.domain.usecases.InitializeScannerModelsUseCase
import com.quanerex.android.scannerscreen.domain.usecases.ObserveLightLevelUseCase
import com.quanerex.android.scannerscreen.domain.usecases.ProcessScan
import com.quanerex.android.scannerscreen.domain.usecases.ProcessScanRequest
import com.quanerex.android.scannerscreen.domain.usecases.ProcessScanResponse
import com.quanerex.android.scannerscreen.domain.usecases.ResultStrategy
import com.quanerex.android.scannerscreen.domain.usecases.ResultStrategyHandler
import com.quanerex.android.scannerscreen.domain.usecases.ValidateDataRequest
import com.quanerex.android.scannerscreen.domain.usecases.ValidateDataUseCase
import com.quanerex.android.scannerscreen.model.BaseInfo
import com.quanerex.android.scannerscreen.model.RowType
import com.quanerex.android.scannerscreen.model.ScannerScreenConfig
import com.quanerex.android.scannerscreen.model.ScannerScreenModel
import com.quanerex.android.scannerscreen.model.action.ConfirmButtonAction
import com.quanerex.android.scannerscreen.model.action.DispatchAction
import com.quanerex.android.scannerscreen.model.action.InstoreResolveAction
import com.quanerex.android.scannerscreen.model.action.ScannerErrorType
import com.quanerex.android.scannerscreen.model.action.ScannerScreenError
import com.quanerex.android.scannerscreen.model.action.TorchAction
import com.quanerex.android.scannerscreen.model.body.scanframe.ScanFrameRow
import com.quanerex.android.scannerscreen.model.body.scanframe.Shape
import com.quanerex.android.scannerscreen.model.button.Button
import com.quanerex.android.scannerscreen.model.feedbackscreen.FeedbackScreenModel
import com.quanerex.android.scannerscreen.model.resolvedShowGlow
import com.quanerex.android.scannerscreen.model.toBarcodeScanner
import com.quanerex.android.scannerscreen.model.toTextRecognition
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.ActionErrorEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.ActionToolbarIconEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.CameraErrorEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.CameraPermissionEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.FeedbackScreenDismissEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.FeedbackScreenPrimaryActionEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.FeedbackScreenSecondaryActionEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.FooterActionEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.ImageCapturedEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.NavigateBackEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.ResetProcessingFlagEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.RetryGetScannerScreenEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.ScannerAnimationCompleteEvent
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent.StartLightSensorEvent
import com.quanerex.android.scannerscreen.presentation.state.ChipPillState
import com.quanerex.android.scannerscreen.presentation.state.FooterState
import com.quanerex.android.scannerscreen.presentation.state.ScanFrameState
import com.quanerex.android.scannerscreen.presentation.state.ScannerScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only some constructor parameters are kept as properties; baseInfo, isDeeplink, deeplinkExtra,
 * initialError and actionJson are read only during init. The state starts as ScreenState.Initial
 * wrapping ScannerScreenState.initial().
 */
class ScannerScreenViewModel(
    baseInfo: BaseInfo,
    isDeeplink: Boolean,
    private val offlineMode: Boolean,
    private val deeplinkUri: String?,
    private val deeplinkSource: String?,
    scannerScreenModel: ScannerScreenModel?,
    deeplinkExtra: String?,
    scannerScreenConfig: ScannerScreenConfig?,
    initialError: ScannerScreenError?,
    actionJson: String?,
    initialAction: Action?,
    private val validateData: ValidateDataUseCase,
    private val tracker: ScannerTracker,
    private val processScan: ProcessScan,
    private val handleResultStrategy: ResultStrategyHandler,
    private val scannerScreenMonitor: ScannerMonitoring,
    private val initializeScannerModels: InitializeScannerModelsUseCase,
    private val observeLightLevel: ObserveLightLevelUseCase,
    private val getFeedbackScreenModel: GetFeedbackScreenModelUseCase,
    getResultStrategyUseCase: GetResultStrategyUseCase
) : BaseViewModel<ScreenState<ScannerScreenState, ScannerScreenError>, ScannerScreenEvent, ScannerScreenEffect>(
    initialState = ScreenState.Initial(ScannerScreenState.initial())
) {

    /**
     * Holds the coroutine for the frame currently being processed. Any earlier job is cancelled
     * before a new one is stored, and onCleared cancels it too.
     */
    private var scanJob: Job? = null
    private var eventJob: Job? = null
    /**
     * Kept so that a retry can cancel an initialization that is still running before starting a
     * new one.
     */
    private var initializeModelsJob: Job? = null
    /**
     * Holds the collection of the light-level flow. It is replaced on each StartLightSensorEvent,
     * so only one collector runs at a time.
     */
    private var lightSensorJob: Job? = null

    /**
     * Built from the loaded model's scanner mode and passed into every ProcessScanRequest. They
     * stay null until loadScannerModel runs, and they are closed both when a feedback screen is
     * shown and in onCleared.
     */
    private var barcodeScanner: BarcodeScanner? = null
    private var textRecognizer: TextRecognizer? = null
    /**
     * Starts as the injected action and is replaced by the validation response's resultStrategy.
     * handleScanResponse passes it to the result-strategy handler, so it decides what happens
     * after a successful scan.
     */
    private var resultAction: Action? = initialAction
    /**
     * Shadows the constructor parameter so validation can replace it. Retries re-initialize from
     * it, and error screens fall back to its scannerMode and errorScreen when no model is loaded.
     */
    private var scannerScreenConfig: ScannerScreenConfig? = scannerScreenConfig
    private var scannerScreenModel: ScannerScreenModel? = scannerScreenModel
    /**
     * Single-frame gate. It is set when a frame is accepted and cleared when nothing is detected,
     * when a confirmation prompt is shown, or on ResetProcessingFlagEvent. While it is set, new
     * frames are released without processing.
     */
    private var scanInProgress = false
    /**
     * Stays false until ScannerAnimationCompleteEvent arrives. Every frame captured before then is
     * released unprocessed.
     */
    private var cameraReady = false
    /**
     * Makes sure scanStartTime and the scan.started metric are recorded once per ViewModel, on the
     * first accepted frame.
     */
    private var scanStarted = false

    /**
     * The confirmed type lets results of that type skip the confirmation prompt. For example, a QR
     * response with a confirmLabel while confirmed is null sets pending to "QR" and shows the
     * button. Tapping the button moves "QR" to confirmed, so the next QR response goes straight to
     * result handling.
     */
    private var confirmedDetectedType: String? = null
    /**
     * Set when a confirmation prompt is shown. ConfirmButtonAction promotes it to
     * confirmedDetectedType and then clears it.
     */
    private var pendingDetectedType: String? = null

    /**
     * Label of the last feedback screen shown ("camera_error", "init_error" or "generic_error").
     * The feedback dismiss and action events report it as feedback_type.
     */
    private var errorType: String = "generic_error"

    /**
     * Creation time of the ViewModel, used by onCleared to report the whole flow's duration.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Set once, on the first accepted frame. scan.duration therefore measures from that first
     * frame to each successful response, not the time of one frame.
     */
    private var scanStartTime: Long = 0
    /**
     * Computed from the constructor parameters, not the fields, so it works even though the fields
     * are declared above. loadScannerModel overwrites it.
     */
    private var scannerModeType: String? = initScannerModeType(scannerScreenModel, scannerScreenConfig)

    /**
     * Returns the mode type name from the config if there is one, else from the model's
     * configuration, else null. For example, a config with mode type QR wins over a model with
     * mode BARCODE and gives "QR".
     */
    private fun initScannerModeType(
        scannerScreenModel: ScannerScreenModel?,
        scannerScreenConfig: ScannerScreenConfig?
    ): String? {
        val fromConfig = scannerScreenConfig
            ?.scannerMode
            ?.type
            ?.name

        // The config is checked first, so a model's mode is used only when the config is absent or
        // has no mode type.
        if (fromConfig != null) return fromConfig

        return scannerScreenModel
            ?.configuration
            ?.scannerMode
            ?.type
            ?.name
    }

    init {
        // Base info is set on the tracker before the first track call, so every event below
        // carries it.
        tracker.setBaseInfo(baseInfo)
        val entryPoint = if (isDeeplink) "DEEPLINK" else "MOBILE_ACTION"
        // An action given as JSON takes precedence over the initial action
        val action = if (L3.d(actionJson)) {
            JsonUtils.fromJson(actionJson, Action::class.java)
        } else {
            initialAction
        }
        // This classification only feeds the result_strategy tracking property. A null action or
        // any other type maps to UNKNOWN, and resultAction is not changed here.
        val strategy = when (action) {
            is DeeplinkAction -> ResultStrategy.DEEPLINK
            is InstoreResolveAction -> ResultStrategy.INSTORE_RESOLVE
            is MobileAction -> ResultStrategy.MOBILE_ACTION
            is DispatchAction -> ResultStrategy.DISPATCH_ACTION
            else -> ResultStrategy.UNKNOWN
        }
        tracker.track(
            TrackType.APP,
            "/init",
            mapOf(
                "entry_point" to entryPoint,
                "offline_mode" to offlineMode,
                "result_strategy" to strategy.name
            )
        )

        // The monitor's base info is set before the first monitoringParams() call. When neither
        // the config nor the model names a mode, the mode type is reported as "unknown".
        scannerScreenMonitor.monitorBaseInfo = MonitorBaseInfo(
            baseInfo = baseInfo,
            scannerModeType = scannerModeType ?: "unknown",
            offlineMode = offlineMode
        )
        AppMonitoring.metrics.recordCount(
            "scanner_screen.flow.started",
            params = scannerScreenMonitor.monitoringParams()
        )
        AppMonitoring.logs.log(
            LogEntry(
                severityLevel = LogSeverityLevel.INFO,
                message = "Scanner screen flow started",
                params = scannerScreenMonitor.monitoringParams()
            )
        )

        // Branches are checked in order, so the first match wins. A ready model beats an initial
        // error, which beats deeplink data, which beats a config. For example, a deeplink entry
        // that also carries a model loads the model and skips validation.
        when {
            // This path skips validation and initialization. loadScannerModel runs synchronously,
            // so the state is already Success when init returns.
            scannerScreenModel != null -> {
                scannerScreenMonitor.entryStarted("mobile_action")
                loadScannerModel(scannerScreenModel)
            }
            initialError != null -> {
                // The error is recorded before handleError chooses between a feedback screen
                // (CAMERA or INIT) and a ScreenState.Error.
                scannerScreenMonitor.recordError(initialError.throwable)
                handleError(initialError)
            }
            isDeeplink -> {
                // A deeplink passes the raw uri, source, JSON extra and action JSON, and leaves
                // the config and result action to the validator.
                validateEntry(
                    request = ValidateDataRequest(
                        uri = deeplinkUri,
                        source = deeplinkSource,
                        jsonExtra = deeplinkExtra,
                        scannerScreenConfig = null,
                        actionJson = actionJson,
                        resultAction = null,
                        offlineMode = offlineMode
                    ),
                    entryType = "deeplink"
                )
            }
            scannerScreenConfig != null && !isDeeplink -> {
                // A mobile-action entry passes the config and the current resultAction instead of
                // any JSON.
                validateEntry(
                    request = ValidateDataRequest(
                        uri = deeplinkUri,
                        source = deeplinkSource,
                        jsonExtra = null,
                        scannerScreenConfig = scannerScreenConfig,
                        actionJson = null,
                        resultAction = resultAction,
                        offlineMode = offlineMode
                    ),
                    entryType = "mobile_action"
                )
            }
            else -> {
                // Reached when there is no model, no error, no deeplink and no config. A
                // VALIDATION error falls into handleError's generic branch, so it becomes
                // ScreenState.Error with code 1 and a retry action only if isNetworkError holds.
                val throwable = Throwable("Missing data")
                scannerScreenMonitor.recordError(throwable)
                tracker.trackError(
                    title = throwable.message ?: "",
                    description = ScannerScreenViewModel::class.java.name
                )
                handleError(
                    ScannerScreenError(
                        errorContext = ErrorContext(screenName = "SSC", number = 1),
                        throwable = throwable,
                        errorType = ScannerErrorType.VALIDATION
                    )
                )
            }
        }
    }

    /**
     * Validates entry data, reports success or failure with a duration, and on success stores the
     * returned result action and config, then starts model initialization. Any failure ends in a
     * VALIDATION error state.
     */
    private fun validateEntry(request: ValidateDataRequest, entryType: String) {
        val entryStartTime = System.currentTimeMillis()
        scannerScreenMonitor.entryStarted(entryType)
        // The call is not inside a coroutine, so it runs on the caller's thread. From init that
        // means it runs during construction. The result is handled through its onSuccess and
        // onFailure callbacks.
        validateData.execute(request).onSuccess { response ->
            val entryDuration = System.currentTimeMillis() - entryStartTime
            AppMonitoring.metrics.recordCount(
                metricPath = "scanner_screen.entry.validation.success",
                params = scannerScreenMonitor.withBaseInfo(mapOf("entry_type" to entryType))
            )
            AppMonitoring.metrics.recordTimer(
                metricPath = "scanner_screen.entry.duration",
                time = entryDuration,
                params = scannerScreenMonitor.withBaseInfo(mapOf("entry_type" to entryType))
            )
            AppMonitoring.logs.log(
                LogEntry(
                    severityLevel = LogSeverityLevel.INFO,
                    message = "Scanner entry validation success: $entryType in ${entryDuration}ms",
                    params = scannerScreenMonitor.withBaseInfo(mapOf("entry_type" to entryType))
                )
            )
            // resultAction is overwritten even when the entry supplied none. From here on the
            // validator's strategy is what handleScanResponse uses.
            resultAction = response.resultStrategy
            scannerScreenConfig = response.scannerScreenConfig
            // Reads the field just assigned, so initialization uses the validated config, not the
            // constructor argument.
            initializeModels(scannerScreenConfig)
        }.onFailure { throwable ->
            AppMonitoring.metrics.recordCount(
                metricPath = "scanner_screen.entry.validation.failure",
                params = scannerScreenMonitor.withBaseInfo(
                    mapOf("error_type" to throwable.javaClass.simpleName)
                )
            )
            AppMonitoring.getErrorTracking().addCustomError(
                throwable,
                scannerScreenMonitor.withBaseInfo(
                    mapOf("error_type" to throwable.javaClass.simpleName)
                )
            )
            AppMonitoring.logs.log(
                LogEntry(
                    severityLevel = LogSeverityLevel.WARN,
                    message = "Scanner entry validation failure: ${throwable.javaClass.simpleName}",
                    params = scannerScreenMonitor.withBaseInfo(
                        mapOf("error_type" to throwable.javaClass.simpleName)
                    )
                )
            )
            tracker.trackError(
                title = "init",
                description = throwable.message ?: ""
            )
            // The throwable's message becomes the error description, or an empty string if the
            // message is null.
            handleError(
                ScannerScreenError(
                    errorContext = ErrorContext(
                        screenName = "SSC",
                        number = 1,
                        description = throwable.message ?: ""
                    ),
                    throwable = throwable,
                    errorType = ScannerErrorType.VALIDATION
                )
            )
        }
    }

    /**
     * Runs the model-initialization use case on Dispatchers.Default. A result holding a model is
     * loaded into the state. Either a missing model or a failed Result is reported and turned into
     * an INIT error, which shows a feedback screen.
     */
    private fun initializeModels(config: ScannerScreenConfig?) {
        // Cancelling first means a retry during a slow initialization does not let two runs both
        // call loadScannerModel.
        initializeModelsJob?.cancel()
        val initStartTime = System.currentTimeMillis()

        // The started metric and log are emitted before the coroutine is launched, so they appear
        // even if the job is later cancelled.
        AppMonitoring.metrics.recordCount(
            metricPath = "scanner_screen.provider.init.started",
            params = scannerScreenMonitor.monitoringParams()
        )
        AppMonitoring.logs.log(
            LogEntry(
                severityLevel = LogSeverityLevel.INFO,
                message = "Provider init validation started",
                params = scannerScreenMonitor.monitoringParams()
            )
        )

        initializeModelsJob = viewModelScope.launch(Dispatchers.Default) {
            val result = initializeScannerModels.execute(config)

            // Measured after execute returns, so the duration also includes any wait for a Default
            // thread.
            val initDuration = System.currentTimeMillis() - initStartTime
            // Success alone does not guarantee a model: the returned object carries either a model
            // or an error.
            result.onSuccess { model ->
                val scannerModelOk = model.model
                if (scannerModelOk != null) {
                    AppMonitoring.metrics.recordCount(
                        metricPath = "scanner_screen.provider.init.success",
                        params = scannerScreenMonitor.withBaseInfo(mapOf())
                    )
                    AppMonitoring.metrics.recordTimer(
                        metricPath = "scanner_screen.provider.init.duration",
                        time = initDuration,
                        params = scannerScreenMonitor.withBaseInfo(mapOf())
                    )
                    AppMonitoring.logs.log(
                        LogEntry(
                            severityLevel = LogSeverityLevel.INFO,
                            message = "Provider init validation success in ${initDuration}ms",
                            params = scannerScreenMonitor.withBaseInfo(mapOf())
                        )
                    )
                    loadScannerModel(scannerModelOk)
                } else {
                    // A null model with no error gets a placeholder Throwable, so reporting and
                    // the INIT error always have something to attach.
                    val error = model.error ?: Throwable("Unknown error")
                    AppMonitoring.metrics.recordCount(
                        metricPath = "scanner_screen.provider.init.failure",
                        params = scannerScreenMonitor.withBaseInfo(
                            mapOf("error_type" to error.javaClass.simpleName)
                        )
                    )
                    AppMonitoring.getErrorTracking().addCustomError(
                        error,
                        scannerScreenMonitor.withBaseInfo(mapOf())
                    )
                    AppMonitoring.logs.log(
                        LogEntry(
                            severityLevel = LogSeverityLevel.WARN,
                            message = "Provider init validation failure: ${error.message}",
                            params = scannerScreenMonitor.withBaseInfo(mapOf())
                        )
                    )
                    tracker.trackError(
                        title = ScannerScreenViewModel::class.java.name,
                        description = error.message ?: ""
                    )
                    // The INIT error type sends handleError to the initialization feedback screen
                    // rather than a generic error state.
                    handleError(
                        ScannerScreenError(
                            errorContext = ErrorContext(screenName = "SSC", number = 1, description = error.message ?: ""),
                            errorType = ScannerErrorType.INIT,
                            throwable = error
                        )
                    )
                }
            }.onFailure { error ->
                AppMonitoring.metrics.recordCount(
                    metricPath = "scanner_screen.provider.init.failure",
                    params = scannerScreenMonitor.withBaseInfo(
                        mapOf("error_type" to error.javaClass.simpleName)
                    )
                )
                // The same reporting as the null-model case, but the Result failed outright.
                AppMonitoring.getErrorTracking().addCustomError(
                    error,
                    scannerScreenMonitor.withBaseInfo(mapOf())
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        severityLevel = LogSeverityLevel.WARN,
                        message = "Provider init validation failure: ${error.message}",
                        params = scannerScreenMonitor.withBaseInfo(mapOf())
                    )
                )
                tracker.trackError(
                    title = ScannerScreenViewModel::class.java.name,
                    description = error.message ?: ""
                )
                handleError(
                    ScannerScreenError(
                        errorContext = ErrorContext(screenName = "SSC", number = 1, description = error.message ?: ""),
                        errorType = ScannerErrorType.INIT,
                        throwable = error
                    )
                )
            }
        }
    }

    /**
     * Makes the given model the live one. It updates the mode type and monitor info, builds the
     * scanners from the model's scanner mode, and sets a fresh Success state derived from the
     * model's header, body and footer.
     */
    private fun loadScannerModel(scannerModel: ScannerScreenModel) {
        this.scannerScreenModel = scannerModel
        val currentScannerModeType = scannerModel.configuration.scannerMode.type.name
        scannerModeType = currentScannerModeType
        val effectiveScannerModeType = currentScannerModeType ?: "unknown"
        val currentbaseInfo = scannerScreenMonitor.monitorBaseInfo.baseInfo
        val currentOfflineMode = scannerScreenMonitor.monitorBaseInfo.offlineMode
        // MonitorBaseInfo is rebuilt so later metrics carry the loaded model's mode. The base info
        // and offline flag set during init are kept.
        scannerScreenMonitor.monitorBaseInfo = MonitorBaseInfo(
            baseInfo = currentbaseInfo,
            scannerModeType = effectiveScannerModeType,
            offlineMode = currentOfflineMode
        )

        // These instances are the ones handed to every later ProcessScanRequest until an error
        // screen closes them.
        barcodeScanner = scannerModel.configuration.scannerMode.toBarcodeScanner()
        textRecognizer = scannerModel.configuration.scannerMode.toTextRecognition()
        // Uses the first SCAN_FRAME row in the body. The safe cast returns null if that row is not
        // a ScanFrameRow, and a missing row gives a SQUARE frame with glow on.
        val scanFrameRow = scannerModel.body?.firstOrNull {
            it.type == RowType.SCAN_FRAME
        } as? ScanFrameRow
        // screen_structure is the model's trackingData serialized with Gson, with "none" used if
        // serialization returns null.
        tracker.track(
            TrackType.VIEW,
            "/load",
            mapOf(
                "screen_structure" to (JsonUtils.gson.toJson(scannerModel.trackingData) ?: "none")
            )
        )

        // The pill always starts out of low-light mode, with all three messages taken from the
        // model's header.
        val chipPillState = ChipPillState(
            lowLight = false,
            processingMessage = scannerModel.header.processingPillMessage,
            initialMessage = scannerModel.header.initialPillMessage,
            lowLightMessage = scannerModel.header.lowLightPillMessage
        )

        val scanFrame = ScanFrameState(
            shape = scanFrameRow?.shape ?: Shape.SQUARE,
            showGlow = scanFrameRow?.showGlow ?: true
        )

        // With no footer in the model the footer state stays null. updateButtonState then keeps it
        // null, so no confirm button can appear.
        val footer = scannerModel.footer?.let {
            FooterState(
                primary = it.primaryButton
            )
        }

        val scannerScreenState = ScannerScreenState(
            model = scannerModel,
            scanFrame = scanFrame,
            chipPill = chipPillState,
            footer = footer
        )

        // Replaces whatever state was there, including an Initial state set by a retry.
        setState(ScreenState.Success(scannerScreenState))
    }

    /**
     * Dispatches every UI event. Most branches report to monitoring or the tracker and then update
     * state, send an effect or hand an action to handleAction.
     */
    override fun onEvent(event: ScannerScreenEvent) {
        when (event) {
            NavigateBackEvent -> {
                tracker.track(
                    type = TrackType.EVENT,
                    path = "/load/abort",
                    properties = emptyMap()
                )
                // CloseEffect leaves closing the screen to whoever collects effects.
                sendEffect(ScannerScreenEffect.CloseEffect)
            }
            ResetProcessingFlagEvent -> {
                // Clears the confirm button and processing flags, restores the model's frame shape
                // and clears the bounding box. It also turns the torch indicator off.
                updateButtonState(buttonLabel = null, showButton = false, waitingProcessing = false)
                updateScanFrameShape()
                updateTorchState(active = false)
                // Both confirmation fields are cleared, so the next result with a confirmLabel
                // prompts again even for a type confirmed earlier.
                confirmedDetectedType = null
                pendingDetectedType = null
                // Reopening the gate last lets the next captured frame be processed.
                scanInProgress = false
            }
            is CameraPermissionEvent -> {
                // The metric and log are sent only on grant, while the tracker event below is sent
                // for both outcomes.
                if (event.granted) {
                    AppMonitoring.metrics.recordCount(
                        metricPath = "scanner_screen.camera.permission.granted",
                        params = scannerScreenMonitor.monitoringParams()
                    )
                    AppMonitoring.logs.log(
                        LogEntry(
                            severityLevel = LogSeverityLevel.INFO,
                            message = "Camera permission granted",
                            params = scannerScreenMonitor.monitoringParams()
                        )
                    )
                }
                tracker.track(
                    type = TrackType.EVENT,
                    path = "/camera_permission",
                    properties = mapOf("granted" to event.granted)
                )
                // The permission flag is stored only once the state is Success. An event arriving
                // before a model is loaded is tracked but not kept.
                getState().also {
                    if (it is ScreenState.Success) {
                        it.data.let { state ->
                            setState(ScreenState.Success(state.copy(cameraPermissionGranted = event.granted)))
                        }
                    }
                }
            }

            ScannerAnimationCompleteEvent -> {
                // Opens the cameraReady gate that ImageCapturedEvent checks. Until this event,
                // every frame is dropped.
                cameraReady = true
                AppMonitoring.metrics.recordCount(
                    metricPath = "scanner_screen.camera.ready",
                    params = scannerScreenMonitor.monitoringParams()
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        severityLevel = LogSeverityLevel.INFO,
                        message = "Camera ready",
                        params = scannerScreenMonitor.monitoringParams()
                    )
                )
            }

            RetryGetScannerScreenEvent -> {
                // Shows the Initial state again and re-runs initialization with the current
                // config. Validation is not repeated.
                setState(ScreenState.Initial(ScannerScreenState.initial()))
                initializeModels(scannerScreenConfig)
            }

            is CameraErrorEvent -> {
                // The original error's class is reported to monitoring and its message to the
                // tracker.
                AppMonitoring.metrics.recordCount(
                    metricPath = "scanner_screen.camera.error",
                    params = scannerScreenMonitor.withBaseInfo(
                        mapOf("error_type" to event.error.javaClass.simpleName)
                    )
                )
                AppMonitoring.getErrorTracking().addCustomError(
                    event.error,
                    scannerScreenMonitor.withBaseInfo(
                        mapOf("error_type" to event.error.javaClass.simpleName)
                    )
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        severityLevel = LogSeverityLevel.WARN,
                        message = "Camera error: ${event.error.javaClass.simpleName}",
                        params = scannerScreenMonitor.withBaseInfo(
                            mapOf("error_type" to event.error.javaClass.simpleName)
                        )
                    )
                )
                tracker.trackError(
                    title = "Camera error",
                    description = event.error.message ?: ""
                )
                // handleError receives a new Throwable, not the camera's own error. The CAMERA
                // type routes it to the camera-access feedback screen.
                handleError(
                    ScannerScreenError(
                        throwable = Throwable("Camera error"),
                        errorType = ScannerErrorType.CAMERA
                    )
                )
            }
            is ImageCapturedEvent -> {
                // The callback is still invoked for frames that are skipped, so the caller is told
                // every frame is done with, whether or not it was processed.
                if (!cameraReady || scanInProgress) {
                    event.onImageProcessed()
                    return
                }

                // The gate is closed before the coroutine starts, so frames arriving while it runs
                // are dropped by the check above.
                scanInProgress = true
                if (!scanStarted) {
                    scanStartTime = System.currentTimeMillis()
                    scanStarted = true
                    AppMonitoring.metrics.recordCount(
                        metricPath = "scanner_screen.scan.started",
                        params = scannerScreenMonitor.monitoringParams()
                    )
                    AppMonitoring.logs.log(
                        LogEntry(
                            severityLevel = LogSeverityLevel.INFO,
                            message = "Scan started",
                            params = scannerScreenMonitor.monitoringParams()
                        )
                    )
                }
                // Only the newest job is kept, so onCleared can cancel it.
                scanJob?.cancel()
                scanJob = viewModelScope.launch(Dispatchers.Default) {
                    // The scanners may be null if no model has been loaded. The request takes them
                    // as they are, along with the frame's image, rotation, mode and cache
                    // directory.
                    val request = ProcessScanRequest(
                        mediaImage = event.mediaImage,
                        rotationDegrees = event.rotationDegrees,
                        mode = event.scannerMode,
                        barcodeScanner = barcodeScanner,
                        textRecognizer = textRecognizer,
                        cacheDir = event.cacheDir
                    )

                    // A successful null response means nothing was detected in this frame. A
                    // non-null one carries the detected type, the bounding box and whether
                    // confirmation is needed.
                    processScan.execute(request).onSuccess { response ->
                        if (response != null) {
                            val detectedType = response.detectedType.name
                            // Measured from the first accepted frame of the session, so later
                            // successes report ever larger durations.
                            val duration = System.currentTimeMillis() - scanStartTime
                            AppMonitoring.metrics.recordCount(
                                metricPath = "scanner_screen.scan.success",
                                params = scannerScreenMonitor.withBaseInfo(mapOf("detected_type" to detectedType))
                            )
                            AppMonitoring.metrics.recordTimer(
                                metricPath = "scanner_screen.scan.duration",
                                time = duration,
                                params = scannerScreenMonitor.withBaseInfo(mapOf("detected_type" to detectedType))
                            )
                            AppMonitoring.logs.log(
                                LogEntry(
                                    severityLevel = LogSeverityLevel.INFO,
                                    message = "Scan success: $detectedType",
                                    params = scannerScreenMonitor.withBaseInfo(mapOf("detected_type" to detectedType))
                                )
                            )
                            val onImageProcessed = event.onImageProcessed
                            val boundingBox = response.boundingBox
                            val frameMetadata = response.frameMetadata
                            // The overlay coordinates are written only while the state is Success.
                            // A null box or metadata clears the earlier values.
                            getState().also { state ->
                                if (state is ScreenState.Success) {
                                    updateScanFrameWithCoordinates(
                                        boundingBox = boundingBox,
                                        frameMetadata = frameMetadata
                                    )
                                }
                            }
                            // Confirmation is needed when the response has a label and its type is
                            // not the one already confirmed. Example: confirmed "QR" with a
                            // BARCODE response carrying a label prompts again, while a QR response
                            // with a label goes on to processing.
                            if (response.confirmLabel != null && confirmedDetectedType != response.detectedType.name) {
                                AppMonitoring.metrics.recordCount(
                                    metricPath = "scanner_screen.scan.confirmation.required",
                                    params = scannerScreenMonitor.withBaseInfo(
                                        mapOf("detected_type" to response.detectedType.name)
                                    )
                                )
                                AppMonitoring.logs.log(
                                    LogEntry(
                                        severityLevel = LogSeverityLevel.INFO,
                                        message = "Scan confirmation required: ${response.detectedType.name}",
                                        params = scannerScreenMonitor.withBaseInfo(
                                            mapOf("detected_type" to response.detectedType.name)
                                        )
                                    )
                                )
                                val detectedType = response.detectedType
                                getState().also { state ->
                                    if (state is ScreenState.Success) {
                                        val currentState = state.data
                                        val animations = currentState.model.configuration.animations
                                        // The glow comes from the model's animation settings for
                                        // the detected type when they exist; otherwise the frame's
                                        // current glow is kept.
                                        val showGlow = if (animations != null) {
                                            animations.resolvedShowGlow(detectedType)
                                        } else {
                                            currentState.scanFrame.showGlow
                                        }
                                        // Each of the four detected types maps to its own frame
                                        // shape, so the frame reshapes to match what was found.
                                        val shape = when (detectedType) {
                                            DetectedType.ALIAS -> Shape.ALIAS_RECTANGLE
                                            DetectedType.BARCODE -> Shape.RECTANGLE
                                            DetectedType.QR -> Shape.SQUARE
                                            DetectedType.CARD -> Shape.WIDE_RECTANGLE
                                        }
                                        setState(
                                            ScreenState.Success(
                                                currentState.copy(
                                                    scanFrame = currentState.scanFrame.copy(
                                                        shape = shape,
                                                        showGlow = showGlow
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                                // Shows the confirm button with the response's label and leaves
                                // the processing indicators off.
                                updateButtonState(
                                    buttonLabel = response.confirmLabel,
                                    showButton = true,
                                    waitingProcessing = false
                                )
                                // Storing the pending type, reopening the gate and releasing the
                                // frame lets scanning continue while the button waits for a tap.
                                pendingDetectedType = response.detectedType.name
                                scanInProgress = false
                                onImageProcessed()
                            } else {
                                // showButton is true but the label is null, so any footer button
                                // is removed while the frame and pill switch to processing.
                                updateButtonState(
                                    buttonLabel = null,
                                    showButton = true,
                                    waitingProcessing = true
                                )
                                // An empty scanned value is tracked as "none".
                                val scannedValue = response.scannedValue
                                val scannerMode = response.scannerMode.type.name
                                tracker.track(
                                    type = TrackType.SHOW,
                                    path = "/load/processing",
                                    properties = mapOf(
                                        "scanned_value" to scannedValue.ifEmpty { "none" },
                                        "scanner_mode" to scannerMode
                                    )
                                )
                                // The gate stays closed and the frame is not released here. The
                                // callback is handed on and runs only after the result strategy
                                // finishes.
                                handleScanResponse(
                                    scanResponse = response,
                                    resetScanner = onImageProcessed
                                )
                            }
                        } else {
                            // Nothing was detected: the button and processing state are cleared,
                            // the frame shape is reset, the gate is reopened and the frame is
                            // released.
                            updateButtonState(
                                buttonLabel = null,
                                showButton = false,
                                waitingProcessing = false
                            )
                            updateScanFrameShape()
                            scanInProgress = false
                            event.onImageProcessed()
                        }
                    }.onFailure { throwable ->
                        AppMonitoring.metrics.recordCount(
                            metricPath = "scanner_screen.scan.failure",
                            params = scannerScreenMonitor.withBaseInfo(
                                mapOf("error_type" to throwable.javaClass.simpleName)
                            )
                        )
                        AppMonitoring.getErrorTracking().addCustomError(
                            throwable,
                            scannerScreenMonitor.withBaseInfo(
                                mapOf("error_type" to throwable.javaClass.simpleName)
                            )
                        )
                        AppMonitoring.logs.log(
                            LogEntry(
                                severityLevel = LogSeverityLevel.WARN,
                                message = "Scan failure: ${throwable.javaClass.simpleName}",
                                params = scannerScreenMonitor.withBaseInfo(
                                    mapOf("error_type" to throwable.javaClass.simpleName)
                                )
                            )
                        )
                        tracker.trackError(
                            title = throwable.message ?: "",
                            description = "Process Scan Error"
                        )
                        // The frame is released before the generic error feedback screen replaces
                        // the scanner UI.
                        event.onImageProcessed()
                        showGenericError()
                    }
                }
            }

            is ActionToolbarIconEvent -> {
                // The action's trackingData is added to the properties. On duplicate keys the map
                // plus keeps the action's values.
                tracker.track(
                    type = TrackType.EVENT,
                    path = "/load/toolbar_button",
                    properties = mapOf(
                        "icon_type" to event.iconType,
                        "text" to (event.text ?: "none")
                    ) + event.action.trackingData
                )
                // A TorchAction or ConfirmButtonAction is handled here; any other action is sent
                // to the UI as an ActionEffect.
                handleAction(event.action)
            }

            is ActionErrorEvent -> {
                tracker.trackError(
                    title = "Action error",
                    description = event.error.message ?: ""
                )
                // An action that failed is reported only to the tracker and then shows the generic
                // feedback screen.
                showGenericError()
            }

            is FooterActionEvent -> {
                // As with the toolbar, the action's trackingData overrides same-named properties.
                tracker.track(
                    type = TrackType.EVENT,
                    path = "/load/tap_button",
                    properties = mapOf(
                        "text" to event.text,
                        "type" to event.type
                    ) + event.action.trackingData
                )
                handleAction(event.action)
            }

            StartLightSensorEvent -> {
                lightSensorJob?.cancel()
                // The light-level flow runs upstream on Default and is collected in
                // viewModelScope. Each emission sets torchActive to whether light is low.
                lightSensorJob = observeLightLevel.execute()
                    .flowOn(Dispatchers.Default)
                    .onEach { isLowLight ->
                        updateTorchState(active = isLowLight)
                    }
                    .catch {
                        // On any error the torch indicator is switched off and the collection ends
                        // until another StartLightSensorEvent arrives.
                        updateTorchState(active = false)
                    }
                    .launchIn(viewModelScope)
            }

            is FeedbackScreenDismissEvent -> {
                // feedback_type is the label set by the last feedback screen shown,
                // "generic_error" by default.
                AppMonitoring.metrics.recordCount(
                    metricPath = "scanner_screen.feedback.screen.dismissed",
                    params = scannerScreenMonitor.withBaseInfo(
                        mapOf("feedback_type" to errorType)
                    )
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        severityLevel = LogSeverityLevel.INFO,
                        message = "Feedback screen dismissed: $errorType",
                        params = scannerScreenMonitor.withBaseInfo(
                            mapOf("feedback_type" to errorType)
                        )
                    )
                )
                tracker.track(
                    type = TrackType.EVENT,
                    path = "/load/error/abort",
                    properties = emptyMap()
                )
                // The dismiss action goes through handleAction like any other, so it may toggle
                // the torch, confirm, or be sent as an effect.
                handleAction(event.action)
            }
            is FeedbackScreenPrimaryActionEvent -> {
                AppMonitoring.metrics.recordCount(
                    metricPath = "scanner_screen.feedback.screen.action.primary",
                    params = scannerScreenMonitor.withBaseInfo(
                        mapOf("feedback_type" to errorType)
                    )
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        severityLevel = LogSeverityLevel.INFO,
                        message = "Feedback screen primary action: $errorType",
                        params = scannerScreenMonitor.withBaseInfo(
                            mapOf("feedback_type" to errorType)
                        )
                    )
                )
                // Primary and secondary feedback actions are tracked through the same tracker call
                // and differ only in the metric path and log message.
                tracker.trackFeedbackAction(
                    event.text,
                    event.type,
                    event.action.trackingData
                )
                handleAction(event.action)
            }

            is FeedbackScreenSecondaryActionEvent -> {
                AppMonitoring.metrics.recordCount(
                    metricPath = "scanner_screen.feedback.screen.action.secondary",
                    params = scannerScreenMonitor.withBaseInfo(
                        mapOf("feedback_type" to errorType)
                    )
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        severityLevel = LogSeverityLevel.INFO,
                        message = "Feedback screen secondary action: $errorType",
                        params = scannerScreenMonitor.withBaseInfo(
                            mapOf("feedback_type" to errorType)
                        )
                    )
                )
                tracker.trackFeedbackAction(
                    event.text,
                    event.type,
                    event.action.trackingData
                )
                handleAction(event.action)
            }
        }
    }

    /**
     * Runs in its own viewModelScope coroutine, not in scanJob, so cancelling scanJob does not
     * stop it. The frame callback runs only after the strategy handler returns.
     */
    private fun handleScanResponse(scanResponse: ProcessScanResponse, resetScanner: () -> Unit) {
        viewModelScope.launch {
            handleResultStrategy.execute(resultAction, scanResponse)
            resetScanner()
        }
    }

    /**
     * Copies the detection's bounding box and frame metadata into the scan frame state. It does
     * nothing unless the state is Success.
     */
    private fun updateScanFrameWithCoordinates(
        boundingBox: BoundingBox?,
        frameMetadata: FrameMetadata?
    ) {
        getState().let { state ->
            if (state is ScreenState.Success) {
                val currentState = state.data
                setState(
                    ScreenState.Success(
                        currentState.copy(
                            scanFrame = currentState.scanFrame.copy(
                                boundingBox = boundingBox,
                                frameMetadata = frameMetadata
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Restores the frame shape from the model's first SCAN_FRAME row, defaulting to SQUARE, and
     * clears the detection overlay. The glow setting is left as it is.
     */
    private fun updateScanFrameShape() {
        getState().let { state ->
            if (state is ScreenState.Success) {
                val currentState = state.data
                val scanFrameRow = currentState.model.body?.firstOrNull {
                    it.type == RowType.SCAN_FRAME
                } as? ScanFrameRow
                setState(
                    ScreenState.Success(
                        currentState.copy(
                            scanFrame = currentState.scanFrame.copy(
                                shape = scanFrameRow?.shape ?: Shape.SQUARE,
                                boundingBox = null,
                                frameMetadata = null
                            )
                        )
                    )
                )
            }
        }
    }
    /**
     * TorchAction flips torchOn, which is separate from the sensor-driven torchActive.
     * ConfirmButtonAction completes the confirmation handshake, and every other action becomes an
     * ActionEffect for the UI.
     */
    private fun handleAction(action: Action) {
        when (action) {
            is TorchAction -> {
                // The toggle happens only in Success, so a TorchAction received before a model
                // loads does nothing.
                val state = getState()
                if (state is ScreenState.Success) {
                    val currentState = state.data
                    setState(ScreenState.Success(currentState.copy(torchOn = !currentState.torchOn)))
                }
            }
            is ConfirmButtonAction -> {
                // The metric and log are recorded only when a prompt is pending.
                pendingDetectedType?.let {
                    AppMonitoring.metrics.recordCount(
                        metricPath = "scanner_screen.scan.confirmation.confirmed",
                        params = scannerScreenMonitor.withBaseInfo(mapOf("detected_type" to it))
                    )
                    AppMonitoring.logs.log(
                        LogEntry(
                            severityLevel = LogSeverityLevel.INFO,
                            message = "Scan confirmed: $it",
                            params = scannerScreenMonitor.withBaseInfo(mapOf("detected_type" to it))
                        )
                    )
                }
                // This assignment runs even when nothing is pending, so confirmedDetectedType can
                // be set back to null.
                confirmedDetectedType = pendingDetectedType
                pendingDetectedType = null
                updateButtonState(buttonLabel = null, showButton = false, waitingProcessing = false)
            }
            else -> sendEffect(ScannerScreenEffect.ActionEffect(action))
        }
    }

    /**
     * Sets torchActive when the state is Success. It returns the state read before the update, and
     * the callers shown ignore it.
     */
    private fun updateTorchState(active: Boolean): ScreenState<ScannerScreenState, ScannerScreenError> {
        val state = getState()
        if (state is ScreenState.Success) {
            val currentState = state.data
            setState(
                ScreenState.Success(
                    currentState.copy(
                        torchActive = active
                    )
                )
            )
        }
        return state
    }

    /**
     * Rebuilds the footer, keeping its primary button. A non-null label either renames the
     * existing button or creates one with ConfirmButtonAction; a null label removes it. The
     * processing flag goes to both the frame and the pill. For example, label "Confirm" with no
     * existing button gives Button("Confirm", ConfirmButtonAction, null).
     */
    private fun updateButtonState(buttonLabel: String?, showButton: Boolean, waitingProcessing: Boolean) {
        val state = getState()
        if (state is ScreenState.Success) {
            val currentState = state.data
            val footer = currentState.footer
            val chipPill = currentState.chipPill
            // Without a footer in the state there is nowhere to put the button, so the label is
            // dropped.
            val updatedFooter = if (footer != null) {
                val updatedButton = if (buttonLabel != null) {
                    footer.button?.copy(text = buttonLabel) ?: Button(
                        buttonLabel,
                        ConfirmButtonAction,
                        null
                    )
                } else {
                    null
                }
                FooterState(
                    primary = footer.primary,
                    button = updatedButton
                )
            } else {
                null
            }
            val updatedScanFrame = currentState.scanFrame.copy(processing = waitingProcessing)

            val chipPillState = if (chipPill != null) {
                // Every button update also clears the pill's low-light flag.
                chipPill.copy(processing = waitingProcessing, lowLight = false)
            } else null

            val updateState = currentState.copy(
                footer = updatedFooter,
                chipPill = chipPillState,
                scanFrame = updatedScanFrame,
                showButton = showButton
            )
            setState(ScreenState.Success(updateState))
        }
    }

    /**
     * CAMERA and INIT errors replace the screen with a feedback model from the use case. Every
     * other type becomes ScreenState.Error, whose code is taken from the error context, or 1.
     */
    fun handleError(errorScreen: ScannerScreenError) {
        when (errorScreen.errorType) {
            ScannerErrorType.CAMERA -> {
                // The field keeps a lower-case label for the feedback metrics, while
                // showErrorFeedback tracks the separate "PERMISSION" value.
                errorType = "camera_error"
                scannerScreenMonitor.recordErrorType("camera_error")
                // The loaded model's configuration is preferred. The config field is the fallback,
                // so an error before any model loads can still find a scanner mode and error
                // screen.
                val config = scannerScreenModel?.configuration
                showErrorFeedback(
                    feedbackModel = getFeedbackScreenModel.execute(
                        request = FeedbackScreenRequest.CameraAccessError(
                            scannerModeConfig = config?.scannerMode ?: scannerScreenConfig?.scannerMode,
                            errorScreen = config?.errorScreen ?: scannerScreenConfig?.errorScreen
                        )
                    ),
                    errorType = "PERMISSION"
                )
            }
            ScannerErrorType.INIT -> {
                errorType = "init_error"
                scannerScreenMonitor.recordErrorType("init_error")
                // The same fallback applies, so initialization errors raised before
                // loadScannerModel ran are built from the validated config.
                val config = scannerScreenModel?.configuration
                showErrorFeedback(
                    feedbackModel = getFeedbackScreenModel.execute(
                        request = FeedbackScreenRequest.InitializationError(
                            scannerModeConfig = config?.scannerMode ?: scannerScreenConfig?.scannerMode,
                            errorScreen = config?.errorScreen ?: scannerScreenConfig?.errorScreen
                        )
                    ),
                    errorType = "INIT"
                )
            }
            else -> {
                // A retry button is offered only for network errors. Its callback sends
                // RetryGetScannerScreenEvent, which re-runs initialization.
                val spec = ErrorHandlerStringIds.error_handler_core_retry_button
                setState(
                    ScreenState.Error(
                        throwable = errorScreen.throwable,
                        error = ScreenState.Error.ErrorConfig(
                            errorCode = errorScreen.errorContext?.number ?: 1,
                            action = if (errorScreen.isNetworkError) ScreenState.Error.Action(
                                text = spec,
                                action = { onEvent(RetryGetScannerScreenEvent) },
                            ) else null
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows the generic feedback screen after a failed scan or a failed action, and sets errorType
     * so later feedback events report "generic_error".
     */
    private fun showGenericError() {
        errorType = "generic_error"
        scannerScreenMonitor.recordErrorType("generic_error")
        val config = scannerScreenModel?.configuration
        showErrorFeedback(
            feedbackModel = getFeedbackScreenModel.execute(
                request = FeedbackScreenRequest.GenericError(
                    scannerModeConfig = config?.scannerMode ?: scannerScreenConfig?.scannerMode,
                    errorScreen = config?.errorScreen ?: scannerScreenConfig?.errorScreen
                )
            ),
            errorType = "GENERIC"
        )
    }

    /**
     * Tracks the error view with its serialized trackingData, closes both scanners and shows the
     * feedback model inside a Success state with processing turned off.
     */
    private fun showErrorFeedback(feedbackModel: FeedbackScreenModel, errorType: String) {
        val trackingData = feedbackModel.trackingData
        tracker.track(
            type = TrackType.VIEW,
            path = "/load/error",
            properties = mutableMapOf(
                "error_type" to errorType,
                "screen_structure" to (JsonUtils.gson.toJson(trackingData) ?: "none")
            )
        )
        barcodeScanner?.close()
        textRecognizer?.close()
        // If the current state holds no ScannerScreenState, a fresh initial one is used, so the
        // feedback screen can appear from an Initial or Error state too.
        val currentState = (getState().state() as? ScannerScreenState ?: ScannerScreenState.initial())
        setState(
            ScreenState.Success(
                currentState.copy(
                    scanFrame = currentState.scanFrame.copy(processing = false),
                    feedbackScreenModel = feedbackModel
                )
            )
        )
    }

    /**
     * Reports the flow's total duration from construction to clearing, cancels the jobs it holds
     * and closes the scanners.
     */
    override fun onCleared() {
        super.onCleared()
        // Example: a ViewModel created at 10000 ms and cleared at 25000 ms records 15000 as
        // scanner_screen.flow.duration.
        val totalDuration = System.currentTimeMillis() - startTime
        AppMonitoring.metrics.recordCount(
            metricPath = "scanner_screen.flow.completed",
            params = scannerScreenMonitor.monitoringParams()
        )
        AppMonitoring.metrics.recordTimer(
            metricPath = "scanner_screen.flow.duration",
            time = totalDuration,
            params = scannerScreenMonitor.monitoringParams()
        )
        AppMonitoring.logs.log(
            LogEntry(
                severityLevel = LogSeverityLevel.INFO,
                message = "Scanner screen flow completed in ${totalDuration}ms",
                params = scannerScreenMonitor.monitoringParams()
            )
        )
        // Cancelling here stops any frame processing or initialization still running. The
        // result-strategy coroutines started by handleScanResponse live in viewModelScope, which
        // belongs to the ViewModel.
        scanJob?.cancel()
        eventJob?.cancel()
        initializeModelsJob?.cancel()
        lightSensorJob?.cancel()
        barcodeScanner?.close()
        textRecognizer?.close()
    }
}

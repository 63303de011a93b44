/*
 * Drives an account-scanner screen: it holds one observable AccountScannerState that the UI
 * renders and a stream of tracking events, and moves that state through timed steps.
 * startScanningProcess queues prompts that run one after another, each after its own delay,
 * through a FIFO queue guarded by a mutex and the isRunning flag. scanImage cancels that queue,
 * uploads the captured image through the data source and, depending on the returned Result, walks
 * the state through error or success steps with short pauses. initScanner has to run first,
 * because the queued prompts, image handling and the flashlight timeout return early while the
 * stored config is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.network.UrlPair
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.AccountScannerDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.ScanInputApi
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.domain.ScanInputRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.AccountScannerState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ScanStatus
import com.mercadopago.selling.utils.extensions.orZero
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The data source defaults to the one built by the companion, so callers may pass their own for
 * other endpoints.
 */
class AccountScannerViewModel(
    private val scanInputRepository: AccountScannerDataSource = defaultScanInputRepository(),
) : ViewModel() {

    /**
     * Each transition reads the current value and stores the result of one setup call on it, so
     * transitions chain on whatever state the previous step left.
     */
    private val _status = MutableStateFlow(AccountScannerState())
    val status: StateFlow<AccountScannerState> = _status

    /**
     * Tracking events for the UI to collect; with no replay and no buffer, an emit made while
     * nothing collects is dropped.
     */
    private val _tracks = MutableSharedFlow<Track>()

    val tracks: SharedFlow<Track> = _tracks.asSharedFlow()

    /**
     * Flashlight flag, toggled by the UI; the recommendation prompt also reads it and is skipped
     * while the light is on.
     */
    private var isFlashlightEnabled: Boolean = false

    /**
     * True while a queued task is waiting out its delay or running; the queue paths change it
     * under the mutex, while the flashlight timeout reads it to tell whether scanning prompts are
     * still in progress.
     */
    private var isRunning = false

    /**
     * Set by initScanner; while null, scanning prompts, image processing and the flashlight
     * timeout stop early.
     */
    private var scannerConfig: ScannerConfig? = null

    // Map of running coroutine jobs
    private val taskJobs = mutableMapOf<String, Job>()

    /**
     * Tasks waiting to run, taken only from the head; cancelAllTasks empties it.
     */
    private val taskQueue = mutableListOf<QueuedTask>()

    /**
     * Makes the isRunning check and the dequeue one step, so two concurrent calls of
     * startNextTaskIfAvailable cannot both start a task.
     */
    private val mutex = Mutex()

    /**
     * Start of the interval measured by getElapsedTimeMillis; startTimer resets it at each phase,
     * so each duration track covers only the phase just ended.
     */
    private var startTime: Long = System.currentTimeMillis()

    companion object {
        private const val METADATA_INPUT = "input"
        private const val METADATA_FLOW_TYPE = "transfer-unified-scanner"
        // Tracking paths; each event carries the elapsed milliseconds under DURATION.
        private const val PROCESS_PATH = "/money_out/transfers/scanner/result/process"
        private const val CAPTURE_PATH = "/money_out/transfers/scanner/result/capture"

        private const val DURATION = "duration"

        // The feature flag picks one pair of base URLs, the site type picks the release or omega
        // URL from that pair, and the Retrofit service gets a Gson converter with 30-second
        // timeouts.
        private fun defaultScanInputRepository(): ScanInputRepositoryImp {
            // Determine which Base URL to use based on the feature flag
            val enabledNewApis =
                FeatureFlagChecker.isFeatureEnabled("account_scanner_new_api", false)
            val urlPair = if (enabledNewApis) {
                UrlPair(
                    releaseUrl = "https://mobile.wallet.example/transfer-flows-wrapper-mla/transfer/",
                    omegaUrl = "https://mobile.wallet.example/omega/transfer-flows-wrapper-mla/transfer/"
                )
            } else {
                UrlPair(
                    releaseUrl = "https://mobile.wallet.example/transfer/",
                    omegaUrl = "https://mobile.wallet.example/omega/transfer/"
                )
            }
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl).apply {
                addConverterFactory(GsonConverterFactory.create())
                // The same 30-second limit is applied to writes, reads and the connect timeout
                // configuration.
                val timeout = 30L
                val timeUnit = TimeUnit.SECONDS
                setWriteTimeout(timeout, timeUnit)
                setReadTimeout(timeout, timeUnit)
                setConnectTimeoutWithJourneyId(timeout, timeUnit)
            }
            // A base URL containing localhost gets a service that allows cleartext as well as
            // modern TLS connections; any other URL uses the builder's own service creation.
            val service = if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, ScanInputApi::class.java)
            } else {
                builder.createService(ScanInputApi::class.java)
            }
            return ScanInputRepositoryImp(service)
        }
    }

    /**
     * Cancels running jobs and drops queued ones; a cancelled job's finally block still runs, but
     * with the queue now empty it starts nothing.
     */
    private fun cancelAllTasks() {
        taskJobs.values.forEach { it.cancel() }
        taskJobs.clear()
        synchronized(taskQueue) {
            taskQueue.clear()
        }
        isRunning = false
    }

    /**
     * Null tracks are ignored; emit is a suspend call, so it runs in its own coroutine.
     */
    private fun emitTrack(track: Track?) {
        track?.let {
            viewModelScope.launch { _tracks.emit(it) }
        }
    }

    /**
     * Runs one dequeued task after its delay; the finally block clears isRunning and pulls the
     * next task whether the task ended normally or was cancelled, so delays add up along the
     * queue.
     */
    private fun executeTask(task: QueuedTask) {
        val job = viewModelScope.launch {
            try {
                delay(task.delayMillis)
                task.task(this)
            } catch (e: CancellationException) {
                println("Task ${task.taskId} cancelled.")
            } finally {
                // Remove job from the map when finished or cancelled
                taskJobs.remove(task.taskId)
                mutex.withLock {
                    isRunning = false
                }
                startNextTaskIfAvailable()
            }
        }
        // Stored by id so cancelAllTasks can reach the job; tasks sharing an id never overlap,
        // because only one runs at a time.
        taskJobs[task.taskId] = job
    }

    private fun getElapsedTimeMillis(): Long {
        return System.currentTimeMillis() - startTime
    }

    /**
     * Returned so the caller can cancel it when a result arrives within 1.5 seconds, which skips
     * the loading state entirely.
     */
    private fun getLoadingJob(): Job {
        // Job to show the loading state after 1.5s
        return viewModelScope.launch {
            delay(1500L)
            _status.value = _status.value.setupLoadingShowState()
        }
    }

    /**
     * Appends to the queue and tries to start it; if a task is already running, the new one waits,
     * and its delay counts from when the previous task finishes.
     */
    private fun queueTask(
        taskId: String,
        delayMillis: Long,
        task: suspend CoroutineScope.() -> Unit,
    ) {
        synchronized(taskQueue) {
            taskQueue.add(QueuedTask(taskId, delayMillis, task))
        }
        startNextTaskIfAvailable()
    }

    /**
     * Stores the scanned input for the transfer flow under the input key, tagged with the scanner
     * flow type.
     */
    private suspend fun saveMetadata(inputType: String?, value: String?) {
        TransferMetadataProvider.setMetadata(
            flowType = METADATA_FLOW_TYPE,
            inputType = inputType,
            data = mapOf(METADATA_INPUT to value),
            location = null
        )
    }

    private fun sendCaptureTrack(duration: Long) {
        MeliDataTracker.trackApp(
            CAPTURE_PATH,
        ).withData(hashMapOf(DURATION to duration)).send()
    }

    private fun sendProcessTrack(duration: Long) {
        MeliDataTracker.trackApp(
            PROCESS_PATH,
        ).withData(hashMapOf(DURATION to duration)).send()
    }

    /**
     * Flashlight timeout, active only while queued prompts run: it replaces them with the scanning
     * state, shows an error after 6 seconds and the finish state 1.5 seconds later.
     */
    private fun setupFlashlightEndTaskProcess() {
        if (isRunning) {
            viewModelScope.launch {
                val config = scannerConfig ?: return@launch
                cancelAllTasks()
                _status.value = _status.value.setupScanningState()
                delay(6000L)

                _status.value = _status.value.setupErrorState(
                    icon = config.snackBar?.errorIcon
                )
                delay(1500L)

                _status.value = _status.value.setupFinishState(
                    errorInfo = config.errorInfo
                )
            }
        }
    }

    /**
     * Launched so it can take the mutex; it does nothing if a task is running or the queue is
     * empty, and otherwise marks the queue running and executes the head task.
     */
    private fun startNextTaskIfAvailable() {
        viewModelScope.launch {
            mutex.withLock {
                if (!isRunning && taskQueue.isNotEmpty()) {
                    isRunning = true
                    val nextTask = synchronized(taskQueue) {
                        taskQueue.removeAt(0)
                    }
                    executeTask(nextTask)
                }
            }
        }
    }

    private fun startTimer() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Turning the light on shows the scanning snackbar and starts the flashlight timeout; turning
     * it off only sets the flashlight-off state.
     */
    private fun updateFlashlightState() {
        if (isFlashlightEnabled) {
            _status.value = _status.value.setupFlashlightOnState().setupSnackBarScanningState(
                message = scannerConfig?.snackBar?.scanning
            )
            setupFlashlightEndTaskProcess()
        } else {
            _status.value = _status.value.setupFlashlightOffState()
        }
    }

    /**
     * Deletion failures, whether thrown or returned as false, are ignored.
     */
    fun deleteFile(file: File?) {
        if (file?.exists() == true) {
            runCatching { file.delete() }
        }
    }

    /**
     * A null config is stored as well, which disables later scanning steps; the view track and
     * initial state are set only when config is present.
     */
    fun initScanner(config: ScannerConfig?) {
        scannerConfig = config
        startTimer()
        config?.let {
            emitTrack(it.viewTrack)
            _status.value = _status.value.setupInitialState(it.topBar)
        }
    }

    override fun onCleared() {
        cancelAllTasks()
        super.onCleared()
    }

    /**
     * Resets to the default state before re-applying the initial top bar, then queues the prompts
     * again; with no config it stops after the reset.
     */
    fun restartScanningProcess() {
        _status.value = _status.value.setupDefaultState()
        startTimer()
        scannerConfig?.let {
            _status.value = _status.value.setupInitialState(it.topBar)
            startScanningProcess()
        }
    }

    /**
     * Capture duration is measured from the last timer start, before the light is forced off.
     */
    fun scanImage(file: File?) {
        sendCaptureTrack(getElapsedTimeMillis())
        isFlashlightEnabled = false
        updateFlashlightState()
        viewModelScope.launch {
            // Stops the scanning prompts so their timed states cannot overwrite the reading and
            // result states.
            cancelAllTasks()
            val config = scannerConfig ?: return@launch
            _status.value = _status.value.setupReadingState(config)
            // Restarted here so the process track measures only the upload and response time.
            startTimer()

            // Job to show the loading state after 1.5s
            val loadingJob = getLoadingJob()

            // Sent as form field "file" with the file's name and an image/jpeg type; a null file,
            // or a failure while building the part, yields null, which is still passed to the
            // repository.
            val multipartBody = file?.runCatching {
                val requestBody = asRequestBody("image/jpeg".toMediaTypeOrNull())
                MultipartBody.Part.createFormData(
                    "file",
                    name,
                    requestBody
                )
            }?.getOrNull()

            // Get the result from the repository
            val result = scanInputRepository.getAliasFromImage(multipartBody)

            // Cancel loading if result is already available
            loadingJob.cancel()
            sendProcessTrack(getElapsedTimeMillis())

            when {
                // On failure: show the error icon, wait 900 ms, then show the account error state
                // built from the exception.
                result.isFailure -> {
                    startTimer()
                    _status.value = _status.value.setupErrorResultState(
                        icon = config.snackBar?.errorIcon
                    )

                    delay(900)
                    _status.value = _status.value.setupAccountErrorState(
                        config = config,
                        throwable = result.exceptionOrNull()
                    )
                }

                else -> {
                    // A successful Result with a null body deletes the image and ends with no
                    // further state change.
                    val scanResponse = result.getOrNull() ?: run {
                        deleteFile(file)
                        return@launch
                    }
                    // A redirect needs both a deeplink and a config version of at least 2, and a
                    // null version counts as 0; in every case the code then goes on to the error
                    // and validator steps.
                    if (scanResponse.deeplink != null && config.version.orZero() >= 2) {
                        _status.value = _status.value.setupRedirectDeeplinkState(
                            deeplink = scanResponse.deeplink,
                            value = scanResponse.value
                        )
                    }
                    // Response error info shows the error icon, then the error details after 900
                    // ms; the validator check still follows.
                    scanResponse.errorInfo?.let { error ->
                        emitTrack(error.track)
                        _status.value = _status.value.setupInfoErrorState(
                            icon = config.snackBar?.errorIcon
                        )

                        delay(900)

                        _status.value = _status.value.setupErrorInfoState(
                            errorInfo = error
                        )
                    }

                    // Without validator info, the image is deleted and processing stops here.
                    val validatorInfo = scanResponse.validatorInfo ?: run {
                        deleteFile(file)
                        return@launch
                    }

                    emitTrack(validatorInfo.track)

                    val inputType = validatorInfo.inputType?.lowercase()
                    saveMetadata(inputType, validatorInfo.input)
                    _status.value = _status.value.setupSuccessState(
                        icon = config.snackBar?.successIcon,
                        validator = validatorInfo
                    )

                    // Success sequence: the icon shows for 900 ms, then the scanner hides, then
                    // the full-screen account view and the normal action bar follow 100 ms apart;
                    // the image is deleted last.
                    delay(900)

                    _status.value = _status.value.setupHideScannerState()

                    delay(100)

                    _status.value = _status.value.setupAccountFullScreenState(validatorInfo)

                    delay(100)

                    _status.value = _status.value.setupActionBarNormalState()
                    deleteFile(file)
                }
            }
        }
    }

    fun setDimmerHideState() {
        _status.value = _status.value.setUpDimmerHideState()
    }

    fun setDimmerVisibleState() {
        _status.value = _status.value.setUpDimmerVisibleState()
    }

    /**
     * Delays count from the previous task's end, so from an idle queue the snackbar and mask
     * appear at 0.5 s, scanning at 1.5 s, the recommendation at 9 s, the error at 18 s and the
     * finish at 19.5 s; a scan or the flashlight timeout cancels whatever remains.
     */
    fun startScanningProcess() {
        startTimer()
        scannerConfig?.let { config ->
            queueTask(
                taskId = ScanStatus.ScanningTask.label,
                delayMillis = 500
            ) {
                _status.value = _status.value.setupSnackBarScanningState(
                    message = config.snackBar?.scanning
                ).setupDynamicMaskShowState()
            }

            queueTask(
                taskId = ScanStatus.ScanningTask.label,
                delayMillis = 1000
            ) {
                _status.value = _status.value.setupScanningState()
            }

            queueTask(
                taskId = ScanStatus.RecommendationTask.label,
                delayMillis = 7500
            ) {
                if (!isFlashlightEnabled) {
                    _status.value = _status.value.setupRecommendationState(
                        model = config.snackBar?.recommendation
                    )
                }
            }

            queueTask(
                taskId = ScanStatus.ErrorTask.label,
                delayMillis = 9000
            ) {
                _status.value = _status.value.setupErrorState(
                    icon = config.snackBar?.errorIcon
                )
            }

            queueTask(
                taskId = ScanStatus.FinishTask.label,
                delayMillis = 1500
            ) {
                // Emits the config's error track, if any, together with the finish state.
                emitTrack(config.errorInfo?.track)
                _status.value = _status.value.setupFinishState(
                    errorInfo = config.errorInfo
                )
            }
        }
    }

    /**
     * Ignored while the camera state is ProcessingState, so the light cannot change during image
     * processing.
     */
    fun toggleFlashlight() {
        if (status.value.cameraState != CameraState.ProcessingState) {
            isFlashlightEnabled = !isFlashlightEnabled
            updateFlashlightState()
        }
    }
}

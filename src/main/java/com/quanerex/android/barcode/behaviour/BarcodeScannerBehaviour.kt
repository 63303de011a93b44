/*
 * Drives a barcode scanner screen that picks between two scanning providers and brings the scanner
 * to a ready state. The Builder collects configuration and listeners, and build() copies them into
 * a new behaviour, while onCreate keeps the context that onStart and getProvider later read. On
 * start, getProvider picks the regular provider only when the module check reports it available,
 * falls back to the tensor one otherwise, and sends a setup track each time. The tensor path may
 * defer view setup until a model download finishes, after which onModelReady reveals the view,
 * loads the model through tryScannerReady and starts scanning. Otherwise tryScannerReady runs at
 * once and moves the state to ready or asks for camera permission.
 */
package com.quanerex.android.barcode.behaviour

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.TaskExecutors
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.barcode.ScannerErrorReport
import com.quanerex.android.barcode.ScannerModuleCheck
import com.quanerex.android.barcode.ScannerWrapper
import com.quanerex.android.barcode.TrackType
import com.quanerex.android.barcode.internal.exception.BarcodeBehaviourException
import com.quanerex.android.barcode.internal.provider.mlkit.MlKitBarcodeProvider
import com.quanerex.android.internal.provider.tensor.TensorScannerController
import com.quanerex.android.internal.provider.tensor.moduleDownload.ModelDownloader
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.mobile_permissions.api.model.PermissionOrientation
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.ScannerViews
import com.quanerex.android.scanner.base.behaviour.ScannerAvailability
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerJsonCallback
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.CancellableExecutor
import com.quanerex.android.scanner.base.ui.ScannerUi
import com.google.android.gms.common.GooglePlayServicesUtilLight

@Keep
class BarcodeScannerBehaviour private constructor() : ScannerBehaviour() {

    /**
     * Replaceable so tests can control whether getProvider sees the regular provider's module as
     * available.
     */
    @VisibleForTesting
    var scannerModuleCheck = ScannerModuleCheck()

    @VisibleForTesting
    var featureFlagChecker = FeatureFlagChecker

    /**
     * Filled by trackSetup and copied into the setup event; the map is kept between calls, so a
     * later getProvider overwrites each key rather than starting from an empty map.
     */
    @VisibleForTesting
    var eventData: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Set in onCreate; while null, onStart skips the model download check and getProvider skips
     * the availability recheck and the error report.
     */
    private var behaviourContext: Context? = null
    private var bugsnagReport = ScannerErrorReport()

    // MultiModels
    private lateinit var regularProvider: ScannerUi
    /**
     * Both providers are assigned only in the builder constructor, and getProvider reads them, so
     * they must be set before onStart runs.
     */
    private lateinit var tensorProvider: ScannerUi

    /**
     * Created from the session id in the builder constructor; trackSetup reads its config for the
     * context sent with the setup event.
     */
    private lateinit var scannerTracker: ScannerWrapper

    /**
     * Build the list of the listeners set in the behaviour
     *
     * @return a list only with the listeners with values
     */
    private fun getListeners(): List<String> = listOfNotNull(
        scannerListener?.toString(),
        permissionListener?.toString(),
        eventListener?.toString(),
        resolveListener?.toString(),
        loadingListener?.toString()
    )

    /**
     * Get the current mode of use, scanner, resolver, or both
     *
     * @return String with the current mode
     */
    private fun getMode(): String = if (isScannerComponentEnabled() && resolveListener != null) {
        // Example: scanner component enabled with a resolve listener gives "scanner+resolver",
        // disabled with a listener gives "resolver", and with no resolve listener the result is
        // "scanner" whether or not the component is enabled.
        SCANNER_RESOLVER_MODE
    } else if (!isScannerComponentEnabled() && resolveListener != null) {
        RESOLVER_ONLY_MODE
    } else {
        SCANNER_ONLY_MODE
    }

    /**
     * Get the name of the provider
     * @param provider a ScannerUi Object
     */
    private fun getProviderTracking(provider: ScannerUi) =
        when (provider) {
            is MlKitBarcodeProvider -> TRACK_PROVIDER_MLKIT
            is TensorScannerController -> TRACK_PROVIDE_TENSOR
            else -> TRACK_PROVIDER_UNKNOWN
        }

    /**
     * Ask if the app have the enabling of a flag
     * by context and feature flag name
     * @param featureFlag String with the feature flag name
     */
    private fun isFeatureFlagEnabled(context: Context, featureFlag: String) =
        featureFlagChecker.isFeatureEnabled(context, featureFlag, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once here; onStart and getProvider read this copy later.
        behaviourContext = context
    }

    private fun tryScannerReady() {
        (tensorProvider as? TensorScannerController)?.let { controller ->
            val imageProcessor = controller.imageProcessor
            // Stays false unless the model file exists and interpreter, input and output setup all
            // finish without throwing.
            var configured = false
            imageProcessor.analyzer?.detector?.let { detector ->
                val detectorContext = detector.context
                try {
                    // Load the downloaded model into the interpreter
                    val modelFile = detector.modelStorage.getModelFile()
                    // A missing model file leaves configured false and reports nothing.
                    if (modelFile != null) {
                        // prepareInput and prepareOutput run only after the interpreter has been
                        // assigned from the stored model file.
                        detector.interpreter = org.tensorflow.lite.d(modelFile)
                        detector.prepareInput()
                        detector.prepareOutput()
                        configured = true
                    }
                } catch (e: IllegalArgumentException) {
                    // Each failure is swallowed here and leaves configured false; it is reported
                    // under its own message only when the tensor report flag is on, which defaults
                    // to off.
                    if (FeatureFlagChecker.isFeatureEnabled(detectorContext, "is_tensor_provider_report_enable", false)) {
                        AppMonitoring.errorTracking.addCustomError(Throwable("corrupted_ml_model", e))
                    }
                } catch (e: UnsatisfiedLinkError) {
                    if (FeatureFlagChecker.isFeatureEnabled(detectorContext, "is_tensor_provider_report_enable", false)) {
                        AppMonitoring.errorTracking.addCustomError(
                            Throwable("LiteRT UnsatisfiedLinkError: Cannot load native library", e)
                        )
                    }
                } catch (e: Exception) {
                    // Catch-all for any other exception, reported as "unknown" under the same
                    // flag.
                    if (FeatureFlagChecker.isFeatureEnabled(detectorContext, "is_tensor_provider_report_enable", false)) {
                        AppMonitoring.errorTracking.addCustomError(Throwable("unknown", e))
                    }
                }
            }
            // Written even when there is no analyzer or detector, so a skipped or failed load
            // marks the processor as not configured.
            imageProcessor.isConfigured = configured
        }

        // Check if we have appropriate permissions to run the scanner
        if (hasCameraPermission()) {
            updateState("ready")
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Constructor of the builder, it should be used by the BarcodeScannerBehaviour.Builder class
     * @param builder class to configure the next scanner instance with the @param scannerConfig and optional callbacks
     */
    @Keep
    private constructor(builder: Builder) : this() {
        lifecycleOwner = builder.lifecycleOwner
        scannerConfig = builder.scannerConfig
        scannerListener = builder.scannerListener
        scannerViewId = builder.scannerViewId
        permissionListener = builder.permissionListener
        eventListener = builder.eventListener
        resolveListener = builder.resolveListener
        enabledAutoRun = builder.enabledAutoRun
        enabledAutoStop = builder.enabledAutoStop
        sessionId = builder.sessionId
        loadingListener = builder.loadingListener
        regularProvider = builder.regularProvider
        tensorProvider = builder.tensorProvider
        resolveParams = null
        // The tracker is built from the session id assigned just above, so sessionId must be
        // copied first.
        scannerTracker = ScannerWrapper(sessionId)
        permissionsUiOrientation = builder.permissionsUiOrientation
    }

    override fun onStart() {
        super.onStart()

        // With the scanner component disabled no provider is chosen, no view is set up and no
        // setup track is sent; the behaviour is ready at once.
        if (!isScannerComponentEnabled()) {
            updateState("ready")
            return
        }

        // getProvider also sends the setup track, so one setup event goes out per onStart when the
        // component is enabled.
        val provider = getProvider()
        updateState("initializing")

        behaviourContext?.let { context ->
            val modelDownloader = ModelDownloader.getInstance(context)
            // Deferred only for the tensor provider when the downloader says to wait; it receives
            // modelDownloadFail and modelDownloadSuccess, which later finish this path.
            if (provider is TensorScannerController &&
                modelDownloader.shouldWaitDownload(
                    ::modelDownloadFail,
                    ::modelDownloadSuccess
                )
            ) {
                // The view is looked up and set up only while it is null; if the activity or view
                // is missing it stays null and the next onStart tries again.
                if (scannerView == null) {
                    scannerView = activity?.findViewById(scannerViewId)
                    scannerView?.setUpDeferredScanner(scannerConfig, lifecycleOwner, provider)
                }
                return // Wait the successful callback to setUpScanner
            }

            // Non deferred path (Mlkit and Tensor with model already downloaded)
            if (scannerView == null) {
                scannerView = activity?.findViewById(scannerViewId)
                scannerView?.setUpScanner(scannerConfig, lifecycleOwner, provider)
            }

            // Here the provider is the regular one or the model is already present, so
            // tryScannerReady runs at once; for the regular provider it only checks permission.
            tryScannerReady()
        } ?: run {
            // Shouldn't happen, if just in case
            // Non deferred path (Mlkit and Tensor with model already downloaded)
            if (scannerView == null) {
                // Same setup as the non-deferred path, but without the download check or the model
                // load.
                scannerView = activity?.findViewById(scannerViewId)
                scannerView?.setUpScanner(scannerConfig, lifecycleOwner, provider)
            }
            // Check if we have appropriate permissions to run the scanner
            if (hasCameraPermission()) {
                updateState("ready")
            } else {
                requestCameraPermission()
            }
        }
    }

    /**
     * Get the current state as a String
     *
     * @return the name of the current state
     */
    fun getCurrentState(): String = stateHandler.currentState

    /**
     * Get the provider for this barcode use case
     *
     * @return a provider
     */
    override fun getProvider(): ScannerUi {
        // Read before checkMlKitAvailability runs, so the report below records the value that led
        // to choosing the tensor provider.
        val moduleAvailable = scannerModuleCheck.moduleAvailable
        // Only an explicit true selects the regular provider; false or null falls back to the
        // tensor provider, for example a still-null availability on the first call gives the
        // tensor provider.
        val provider = regularProvider.takeIf {
            moduleAvailable == true
        } ?: tensorProvider.also {
            val currentContext = behaviourContext
            if (currentContext != null) {
                // Availability is checked again only on the fallback path and only when a context
                // was captured.
                scannerModuleCheck.checkMlKitAvailability(currentContext)
                // The report is built only when this remote flag is enabled; it defaults to off.
                if (isFeatureFlagEnabled(currentContext, BUGSNAG_REPORT_FLAG)) {
                    val reportData = HashMap<String, Any?>()
                    reportData["isModuleAvailable"] = moduleAvailable
                    reportData["googlePlayServicesVersion"] =
                        GooglePlayServicesUtilLight.getApkVersion(currentContext)
                    reportData["GMSAvailabilityResult"] =
                        bugsnagReport.getGmsAvailabilityResult(currentContext)

                    val connectivityManager =
                        currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // No active network or a disconnected one gives "NONE"; connected types other
                    // than Wi-Fi and mobile give "?".
                    reportData["networkType"] = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        when (activeNetworkInfo.type) {
                            ConnectivityManager.TYPE_WIFI -> "WIFI"
                            // Subtypes are the TelephonyManager network type values
                            ConnectivityManager.TYPE_MOBILE -> when (activeNetworkInfo.subtype) {
                                // A subtype outside these lists is sent as its number followed by
                                // "?", for example 0 becomes "0?".
                                1, 2, 4, 7, 11, 16 -> "2G"
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> "3G"
                                13, 18, 19 -> "4G"
                                20 -> "5G"
                                else -> "${activeNetworkInfo.subtype}?"
                            }
                            else -> "?"
                        }
                    } else {
                        "NONE"
                    }

                    // Sent once per fallback call while the flag is on, carrying the module
                    // availability, services version, availability result and network type.
                    AppMonitoring.errorTracking.addCustomError(bugsnagReport.moduleUnavailableError, reportData)
                }
            }
        }
        // Tracks whichever provider is returned, on both the regular and the fallback path.
        trackSetup(provider)
        return provider
    }

    /**
     * Create and send the data for "scanner_setup" track
     * @param provider a ScannerUi Object
     */
    private fun trackSetup(provider: ScannerUi) {
        eventData[TRACK_MODE] = getMode()
        eventData[TRACK_INPUTS] = mutableListOf("")
        eventData[TRACK_FOCUS_MODE] = scannerConfig.multiple
        eventData[TRACK_TORCH_ENABLE] = scannerConfig.config?.showSpinner ?: false
        eventData[TRACK_SPINNER_ENABLED] = scannerConfig.showGuide
        eventData[TRACK_AUTO_START] = enabledAutoRun
        eventData[TRACK_AUTO_STOP] = enabledAutoStop
        // Listeners are named by their toString output, and unset ones are left out.
        eventData[TRACK_LISTEN_EVENTS] = getListeners()
        eventData[TRACK_PROVIDER] = getProviderTracking(provider)

        // Getting context and sessionId through ScannerWrapper
        val trackConfig = scannerTracker.config
        val builder: TrackBuilder = TrackType.EVENT.createBuilder("/scanner/setup")

        val data = HashMap<String, Any?>()
        eventData.takeIf { it.isNotEmpty() }?.let { data.putAll(it) }
        builder.withData(data)

        // With no context from the tracker, both context and session_id are sent as "unknown".
        val context: String? = trackConfig.context
        if (context != null) {
            builder.withData("context", context)
            if (builder.withData("session_id", context) == null) {
                builder
                    .withData("context", "unknown")
                    .withData("session_id", "unknown")
            }
        } else {
            builder
                .withData("context", "unknown")
                .withData("session_id", "unknown")
        }

        // Sent on every call, so repeated getProvider calls send one setup event each.
        builder.send()
    }

    private fun modelDownloadFail(throwableException: Throwable, extras: MutableMap<String, Any>) {
        // With no context nothing happens, not even the change to the failed state.
        context?.let {
            updateState("failed")

            if (FeatureFlagChecker.isFeatureEnabled(
                    it,
                    TENSOR_BUGSNAG_REPORT_FF,
                    false
                )
            ) {
                AppMonitoring.errorTracking.addCustomError(throwableException, extras)
            }
        }
    }

    private fun modelDownloadSuccess() {
        // onModelReady changes views, so it is run through an executor on the main thread.
        CancellableExecutor(TaskExecutors.MAIN_THREAD).execute {
            onModelReady(this)
        }
    }

    // For Builder pattern support.
    /**
     * A builder class to construct the new @BarcodeScannerBehaviour
     * this class may optionally add callbacks for when the scanner has any event
     *
     * @param tensorProvider object of ScannerUi, used when the MLKit module is not available
     * @param regularProvider object of ScannerUi, this object is the one which is going to read the code
     */
    class Builder internal constructor(
        internal val tensorProvider: ScannerUi = TensorScannerController(),
        internal val regularProvider: ScannerUi = MlKitBarcodeProvider()
    ) {
        /**
         * Only scannerConfig is required by build; every other field may stay null or at its
         * default.
         */
        internal var lifecycleOwner: LifecycleOwner? = null
        internal var scannerConfig: BarcodeConfig? = null
        internal var scannerListener: ScannerErrorListener? = null
        internal var resolveListener: ScannerJsonCallback? = null
        /**
         * Stays 0 until set; onStart looks up the scanner view by this id.
         */
        internal var scannerViewId: Int = 0
        internal var permissionListener: ScannerLifecycle? = null
        internal var eventListener: ScannerUiCallback? = null
        internal var loadingListener: ScannerAvailability? = null
        internal var sessionId: String? = null
        internal var permissionsUiOrientation: PermissionOrientation? = null

        /**
         * Both are fixed to true; the builder offers no way to change them.
         */
        internal val enabledAutoRun = true
        internal val enabledAutoStop = true

        /**
         * Build this Builder into a new @BarcodeScannerBehaviour with the callbacks
         */
        @Throws(BarcodeBehaviourException::class)
        fun build() = when {
            // build throws BarcodeBehaviourException when no config was set.
            scannerConfig != null -> BarcodeScannerBehaviour(this)

            else -> throw BarcodeBehaviourException()
        }
    }

    companion object {
        /**
         * Keys of the scanner setup event data.
         */
        const val TRACK_MODE = "mode"
        const val TRACK_INPUTS = "inputs"
        const val TRACK_FOCUS_MODE = "focus_mode"
        const val TRACK_TORCH_ENABLE = "torch_enabled"
        const val TRACK_SPINNER_ENABLED = "spinner_enabled"
        const val TRACK_AUTO_START = "auto_start"
        const val TRACK_AUTO_STOP = "auto_stop"
        const val TRACK_LISTEN_EVENTS = "listen_events"
        const val TRACK_PROVIDER = "provider"
        /**
         * Provider names sent under the provider key.
         */
        const val TRACK_PROVIDER_MLKIT = "MLKit"
        const val TRACK_PROVIDE_TENSOR = "Tensor"
        const val TRACK_PROVIDER_UNKNOWN = "Unknown"
        /**
         * Values sent under the mode key, chosen by getMode.
         */
        const val SCANNER_RESOLVER_MODE = "scanner+resolver"
        const val SCANNER_ONLY_MODE = "scanner"
        const val RESOLVER_ONLY_MODE = "resolver"
        const val MLKIT_STATE = "mlkitState"
        const val MODULE_AVAILABILITY = "moduleAvailable"
        /**
         * Remote flag that enables the module-unavailable report in getProvider.
         */
        const val BUGSNAG_REPORT_FLAG = "is_scanner_provider_report_enable"
        /**
         * Remote flag that enables reporting of model download failures.
         */
        private const val TENSOR_BUGSNAG_REPORT_FF = "is_tensor_bugsnag_report_enable"
    }

    /**
     * Ends the deferred tensor path: it reveals the scanner frame, fades the spinner out over 300
     * ms, then loads the model and starts scanning.
     */
    private fun onModelReady(scannerBehaviour: BarcodeScannerBehaviour) {
        // If the view is null the UI steps are skipped, but the model load and start still run.
        scannerBehaviour.scannerView?.let { view ->
            view.findViewById<FrameLayout>(ScannerViews.scannerView).visibility = View.VISIBLE

            // Hide spinner
            view.findViewById<AndesProgressIndicatorIndeterminate>(
                ScannerViews.scannerLoadingSpinner
            ).run {
                animate()
                    .alpha(0f)
                    .setDuration(300L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        // Removed from the layout only after the fade ends, so the spinner stays
                        // in place while it animates.
                        visibility = View.GONE
                    }
                    .start()
            }
        }

        // tryScannerReady runs before start so the model load is attempted and the state is set or
        // permission requested; start runs whether or not the load succeeded.
        scannerBehaviour.tryScannerReady()
        scannerBehaviour.start() // Finally start scanning
    }
}

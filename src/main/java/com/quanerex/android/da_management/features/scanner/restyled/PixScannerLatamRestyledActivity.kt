/*
 * Hosts a camera QR scanner and turns each newly read QR value into an encoded deeplink that the
 * view model emits and a lifecycle-bound collector hands on for navigation. Query parameters from
 * the launching intent are decoded once into the view model's UI state, which feeds tracking, the
 * Compose header and footer, and the scanner pill. Light-level callbacks swap the pill to a torch
 * hint and back. A pill-state collector redraws the pill whenever the state or its content
 * changes. Camera permission is re-read on every resume, and a pill click either requests it or
 * opens the app settings screen.
 */
package com.quanerex.android.da_management.features.scanner.restyled

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.f3
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.ErrorLogger
import com.quanerex.android.da_management.databinding.ActivityPixScannerLatamRestyledBinding
import com.quanerex.android.da_management.features.scanner.dto.ScannerPillMessage
import com.quanerex.android.da_management.features.scanner.restyled.model.ExchangeRateData
import com.quanerex.android.da_management.features.scanner.restyled.model.ScannerConfig
import com.quanerex.android.da_management.features.scanner.restyled.model.ScannerPillState
import com.quanerex.android.da_management.features.scanner.restyled.model.ScannerUiState
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements two scanner interfaces whose callbacks are the short-named overrides below; the state
 * they share (seen codes, torch-hint flags, pill state, permission flag) lives in the
 * activity-scoped view model.
 */
@Suppress("TooManyFunctions")
class PixScannerLatamRestyledActivity :
    DaBaseActivity(),
    com.quanerex.android.scanner.base.behaviour.g,
    com.quanerex.android.scanner.base.behaviour.b {

    private val binding by lazy { ActivityPixScannerLatamRestyledBinding.inflate(layoutInflater) }

    /**
     * Resolved through ViewModelProvider, so the same instance and its scannedQrCodes set are
     * reused if the activity is recreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PixScannerLatamRestyledViewModel::class.java]
    }

    /**
     * Built during field initialization, before onCreate runs, with onPermissionsResult passed as
     * the callback.
     */
    private val permissionManager = f3.e(this, ::onPermissionsResult)

    // Ensures the tooltip timeline is started only once.
    private var hasStartedTimeline = false

    /**
     * Each step can end the call: a null or empty result, a longest value whose pattern lacks
     * QR_CODE, or a value already seen. For example, with a QR item "abc" and a non-QR item
     * "abcdef", the longest is "abcdef", its pattern fails, and nothing is emitted even though a
     * QR item exists.
     */
    @Suppress("ReturnCount")
    override fun F5(result: ScannerResult?) {
        val flowId = getFlowId()
        val qrData = result?.dataResult
            ?.takeIf { it.isNotEmpty() }
            ?.maxByOrNull { it.value.length }
            ?.takeIf { it.pattern?.contains("QR_CODE") == true }
            ?.value
            ?.takeIf { !viewModel.scannedQrCodes.contains(it) }
            ?: return

        // Keeps the set of already handled codes bounded.
        val scannedQrCodes = viewModel.scannedQrCodes
        // The set is emptied once it holds 50 entries, so the 51st distinct code leaves it with
        // one entry and earlier codes can trigger navigation again.
        if (scannedQrCodes.size >= 50) {
            scannedQrCodes.clear()
        }
        scannedQrCodes.add(qrData)

        // Encoding keeps separators in the payload from splitting the query; a value "a&b=c"
        // becomes "a%26b%3Dc".
        val encodedQr = URLEncoder.encode(qrData, "UTF-8")
        val encodedFlowId = URLEncoder.encode(flowId, "UTF-8")
        val deeplink = "mercadopago://instore/scan_qr?hide_bottom_sheet=true&behaviour=proxy&from=$encodedFlowId&journey_id=${viewModel.getJourneyId()}&qr_data=$encodedQr"

        // tryEmit does not suspend, so this callback returns at once; the collector in
        // setupNavigationCollectors receives the deeplink.
        viewModel.mutableNavigateTo.tryEmit(deeplink)
        TrackUi(TrackUi.Type.EVENT, "/money_out/transfers/pix/scanner/qr_readed", null)
            .track(getFlowId(), viewModel.getJourneyId(), null)
    }

    override fun i2(exception: ScannerException) {
        ErrorLogger.logError("AndesX Scanner: Scan error")
    }

    /**
     * Only a change in the computed flag does anything, so repeated readings at the same side of
     * the threshold are ignored.
     */
    override fun D(lightLevel: Int) {
        val torchOn = binding.scannerView.L
        // The torch hint is shown in low light while the torch is off.
        val showTorchHint = lightLevel <= 30 && !torchOn
        // For example, a reading of 20 with torchOn false while the flag is false saves the
        // current pill state, say INSTRUCTIVE, and shows TORCH_HINT. A later reading of 40 clears
        // the flag and restores INSTRUCTIVE.
        if (showTorchHint != viewModel.isTorchHintActive) {
            viewModel.isTorchHintActive = showTorchHint
            if (showTorchHint) {
                viewModel.stateBeforeTorchHint = viewModel.mutableUiState.value.pillState
                viewModel.updatePillState(ScannerPillState.TORCH_HINT)
            } else {
                viewModel.updatePillState(viewModel.stateBeforeTorchHint)
            }
        }
    }

    override fun l(message: Message) {}

    override fun l0(eventId: String) {}

    /**
     * The configs are built inside out, UI config into barcode config into scanner builder, so
     * each builder's fields must be set before it is passed to its constructor call. The activity
     * is set on three scanner builder fields.
     */
    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        val scannerBuilder = BarcodeScannerBehaviour.a()
        scannerBuilder.g = R.id.pix_scanner_view
        scannerBuilder.e = this
        scannerBuilder.i = this
        val barcodeConfigBuilder = com.quanerex.android.barcode.behaviour.a.a("barcode", "qr")
        barcodeConfigBuilder.g = "ENDLESS"
        barcodeConfigBuilder.h = true
        val uiConfigBuilder = com.quanerex.android.scanner.base.ui.a.a()
        uiConfigBuilder.c = true
        uiConfigBuilder.e = true
        uiConfigBuilder.a = ChipsPosition.TOP
        uiConfigBuilder.d = 75
        barcodeConfigBuilder.e = com.quanerex.android.scanner.base.ui.a(uiConfigBuilder)
        barcodeConfigBuilder.f = true
        barcodeConfigBuilder.d = false
        scannerBuilder.d = com.quanerex.android.barcode.behaviour.a(barcodeConfigBuilder)
        scannerBuilder.c = this
        behaviours.add(scannerBuilder.a())
    }

    /**
     * setContentView must precede anything touching binding views. parseDeepLinkData must run
     * before setupEventCollectors, which reads viewTrack from the state straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        setPortraitOrientation()
        enableFullscreen()
        parseDeepLinkData()
        setupToolbar()
        setupContent()
        setupEventCollectors()
    }

    /**
     * Permission is read again on every resume because the user may change it in the settings
     * screen opened by r.
     */
    override fun onResume() {
        super.onResume()
        // A missing entry for the camera is treated as not granted.
        val status = permissionManager.j(Permission.Camera)[Permission.Camera]
        viewModel.isCameraPermissionGranted = status ?: false
        // The flag is an activity field, so a recreated activity starts the timeline again, while
        // view-model state persists.
        if (!hasStartedTimeline) {
            hasStartedTimeline = true
            viewModel.startTooltipTimeline(getFlowId())
        }
    }

    /**
     * Only a real finish clears the holder; a recreation keeps it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) viewModel.stateHolder.value = null
    }

    override fun p5(status: Boolean) {}

    /**
     * While the HELP pill is showing, a click dismisses it and starts the light hint. Otherwise it
     * does nothing once permission is granted, and else tracks the click and seeks permission.
     */
    override fun r() {
        if (viewModel.uiState.value.pillState == ScannerPillState.HELP) {
            viewModel.dismissHelpAndStartLighthint(getFlowId())
        } else {
            if (viewModel.isCameraPermissionGranted) return

            viewModel.uiState.value.pillTrack?.track(getFlowId(), viewModel.getJourneyId(), null)

            when {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a permanent denial, so both of those cases go to the app details settings
                // screen here.
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> startPermissionFlow()
                else -> {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        addCategory(Intent.CATEGORY_DEFAULT)
                        data = Uri.fromParts("package", packageName, null)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Falls back to "unknown" when the intent has no data or no flow_id; the result feeds tracking
     * and the deeplink's from parameter.
     */
    fun getFlowId(): String =
        intent.data?.getQueryParameter("flow_id") ?: "unknown"

    private fun onPermissionsResult(result: Map<Permission, Boolean>) {
        viewModel.isCameraPermissionGranted = result[Permission.Camera] ?: false
    }

    private fun startPermissionFlow() {
        permissionManager.g(
            mapOf(OptionType.PROJECT to "fury_da-management-android"),
            Permission.Camera
        )
    }

    /**
     * Each parameter is URL-decoded and then parsed with Gson into its own model; a missing or
     * empty parameter yields null, and every field taken from it is null. Any exception in either
     * parse replaces the whole state with an error-only state, so a malformed exchange_rate_data
     * also discards a valid config.
     */
    private fun parseDeepLinkData() {
        val exchangeRateParam = intent.data?.getQueryParameter("exchange_rate_data")
        val configParam = intent.data?.getQueryParameter("config")
        val mutableUiState = viewModel.mutableUiState
        runCatching {
            val gson = viewModel.gson
            val exchangeRateData = if (!exchangeRateParam.isNullOrEmpty()) {
                gson.fromJson(URLDecoder.decode(exchangeRateParam, "UTF-8"), ExchangeRateData::class.java)
            } else {
                null
            }
            val config = if (!configParam.isNullOrEmpty()) {
                gson.fromJson(URLDecoder.decode(configParam, "UTF-8"), ScannerConfig::class.java)
            } else {
                null
            }
            val configData = config?.data
            val header = configData?.header
            val pill = configData?.pill
            val footer = configData?.footer
            val action = configData?.action
            val tracking = configData?.tracking
            // The state is replaced rather than copied, so every field not listed takes the
            // ScannerUiState default.
            mutableUiState.value = ScannerUiState(
                headerTitle = header?.title,
                headerSubtitle = header?.subtitle,
                headerDescription = header?.description,
                headerLink = header?.link,
                footerTitle = footer?.title,
                footerSubtitle = footer?.subtitle,
                actionLabel = action?.label,
                exchangeRate = exchangeRateData?.data?.rate,
                pillContent = pill?.content,
                viewTrack = tracking?.view,
                actionTrack = action?.tracking?.track,
                headerTrack = header?.tracking?.track,
                footerTrack = footer?.tracking?.track,
                pillTrack = pill?.tracking?.click?.track,
                isLoading = false,
                errorMessage = null
            )
        }.onFailure { error ->
            mutableUiState.value = ScannerUiState(
                isLoading = false,
                errorMessage = "Error parsing deeplink data: ${error.message}"
            )
        }
    }

    private fun setPortraitOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Content draws behind a transparent status bar, and setting light appearance to false gives
     * light status-bar icons.
     */
    private fun enableFullscreen() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }

    private fun setupToolbar() {
        binding.composeTop.setContent {
            TopContent(onExpand = { viewModel.navigateToLearnMore() })
        }
    }

    private fun setupContent() {
        binding.composeBottom.setContent {
            BottomContent(onNavigateToTransfers = { viewModel.navigateToTransfers() })
        }
    }

    /**
     * The view event is tracked once, from the state parseDeepLinkData just set.
     */
    private fun setupEventCollectors() {
        setupNavigationCollectors()
        setupPillStateCollectors()
        viewModel.uiState.value.viewTrack?.track(getFlowId(), viewModel.getJourneyId(), null)
    }

    private fun setupNavigationCollectors() {
        // Collection runs while the activity is at least CREATED, so deeplinks emitted while it is
        // stopped are still handled.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigateTo
                    .onEach { deeplink ->
                        com.quanerex.android.transfers_components.commons.extensions.a.c(
                            this@PixScannerLatamRestyledActivity,
                            deeplink
                        )
                    }
                    .collect()
            }
        }
    }

    private fun setupPillStateCollectors() {
        lifecycleScope.launch {
            // This collector stops below STARTED and restarts on return. distinctUntilChanged
            // keeps its memory only per collection, so after a restart the first pair is not
            // suppressed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the pill state and content are compared, so changes to other fields such as
                // headerTitle do not redraw the pill.
                viewModel.uiState
                    .map { it.pillState to it.pillContent }
                    .distinctUntilChanged()
                    .onEach { (pillState, pillContent) ->
                        when (pillState) {
                            ScannerPillState.NONE ->
                                binding.scannerView.z0()

                            // If the content for a state is null, the let skips showPill and the
                            // scanner view is left untouched.
                            ScannerPillState.HELP ->
                                pillContent?.help?.let { help ->
                                    showPill(
                                        title = help.title,
                                        subtitle = help.subtitle,
                                        onLinkClick = { viewModel.openPermissionSettings(getFlowId()) },
                                        onDismissed = { viewModel.onPillDismissed(getFlowId()) }
                                    )
                                }

                            ScannerPillState.INSTRUCTIVE ->
                                pillContent?.instructiveText?.let { text ->
                                    showPill(title = text)
                                }

                            // Uses a duration far longer than the 8000 ms default.
                            ScannerPillState.TORCH_HINT ->
                                pillContent?.torchHintText?.let { text ->
                                    showPill(title = text, durationMs = 99_000)
                                }
                        }
                    }
                    .collect()
            }
        }
    }

    /**
     * Calls z0 on the scanner view, then sets a one-item message list in the accent color. The
     * link and dismiss callbacks may be null, and only the HELP pill passes them.
     */
    @Suppress("LongParameterList")
    private fun showPill(
        title: String,
        subtitle: String? = null,
        onLinkClick: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
        durationMs: Int = 8000
    ) {
        binding.scannerView.z0()
        binding.scannerView.setDynamicMessages(
            listOf(
                ScannerPillMessage(
                    title,
                    subtitle,
                    ContextCompat.getColor(this, com.quanerex.android.andesui.R.color.andes_accent_color),
                    durationMs
                ).apply {
                    setOnLinkClick(onLinkClick)
                    setOnDismissed(onDismissed)
                }
            )
        )
    }

    companion object
}

/*
 * Hosts the Compose-based QR scanner screen and connects it to the view model, the camera
 * permission and the flows that run after a scan. onCreate reads the launch payload from the
 * intent, seeds the view model and the journey id, and starts collecting effects through
 * EffectCollector while the activity is started. It also shows a loading overlay for a QR passed
 * in by deep link, and either starts the scanner or asks for camera permission. Chip messages come
 * from deep link JSON, or from built-in defaults, and go to the scanner component. Legacy
 * callbacks turn a resolve response into a StoreResponse and route it to the store flow or the
 * required actions dispatcher. onActivityResult then decides, from the store flow result, whether
 * to clear the session and close.
 */
package com.quanerex.android.instore.presentation.scanner.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.crashtracking.CrashTrackerImpl
import com.quanerex.android.instore.commons.models.tracking.JourneyTracking
import com.quanerex.android.instore.commons.utils.gson.GsonInstance
import com.quanerex.android.instore.commons.utils.gson.GsonWrapper
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.DiContainerFactory
import com.quanerex.android.instore.core.routing.StoreRouter
import com.quanerex.android.instore.domain.scanner.model.ISChipMessage
import com.quanerex.android.instore.domain.scanner.model.ISChipMessageType
import com.quanerex.android.instore.domain.scanner.model.ISQRResolveResponse
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.presentation.activities.ISBaseAbstractActivity
import com.quanerex.android.instore.presentation.scanner.di.ISScannerModule
import com.quanerex.android.instore.presentation.scanner.handler.ChipMessageParser
import com.quanerex.android.instore.presentation.scanner.navigation.entrypoint.ISScannerNavigationSource
import com.quanerex.android.instore.presentation.scanner.navigation.entrypoint.ISScannerProxyPayload
import com.quanerex.android.instore.presentation.scanner.navigation.entrypoint.ISScannerProxyPayloadFactory
import com.quanerex.android.instore.presentation.scanner.navigation.exitpoint.ExitPointListener
import com.quanerex.android.instore.presentation.scanner.screens.components.ISQrDataDeeplinkLoadingFragment
import com.quanerex.android.instore.presentation.scanner.viewmodel.ErrorEvent
import com.quanerex.android.instore.presentation.scanner.viewmodel.ISScannerViewModel
import com.quanerex.android.instore.presentation.scanner.viewmodel.QrScanned
import com.quanerex.android.instore.presentation.scanner.viewmodel.UiEvent
import com.quanerex.android.instore.presentation.utils.mobileactions.MobileActionExecutor
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionsDispatcher
import com.quanerex.android.instore.session.SessionManager2
import com.quanerex.android.security.security_ui.SecurityEnrollmentBehaviour
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

@SuppressLint("CheckPermission", "RequestPermission")
class ISScannerComposeActivity : ISBaseAbstractActivity<ISScannerViewModel>(), RequiredActionsDispatcher {

    /**
     * The payload is rebuilt from the current intent on every read. onNewIntent must call
     * setIntent before reading it, or it would still see the old intent.
     */
    val proxyPayload: ISScannerProxyPayload
        get() = ISScannerProxyPayloadFactory.fromIntent(intent)

    private val scannerModuleLazy = lazy { DelegateProvider.scannerModule }
    val scannerModule: ISScannerModule by scannerModuleLazy

    /**
     * The Gson wrapper is created on first use and then reused by every legacy conversion.
     */
    private val gsonLazy = lazy<GsonWrapper> { GsonInstance() }

    /**
     * Converts by round trip: the raw API response is serialized to JSON and then parsed as a
     * StoreResponse, off the main thread. A null at either step becomes an
     * IllegalArgumentException. Any thrown error is reported to error tracking and returned as a
     * failed Result, not rethrown.
     */
    private suspend fun deserializeToStoreResponse(response: ISQRResolveResponse): Result<StoreResponse> =
        withContext(Dispatchers.Default) {
            runCatching {
                val json = gsonLazy.value.toJson(response.rawApiResponse)
                    ?: throw IllegalArgumentException("StoreResponse serialization failed")
                gsonLazy.value.fromJson(json, StoreResponse::class.java)
                    ?: throw IllegalArgumentException("StoreResponse deserialization failed")
            }.onFailure { cause ->
                AppMonitoring.errorTracking.addCustomError(cause)
            }
        }

    /**
     * Existing resolve params win. Params {"from":"a"} with from="b" and journeyId="j" give
     * {"from":"a","journey_id":"j"}. Empty values are skipped, and a null deeplink gives an empty
     * map.
     */
    private fun buildResolveParams(deeplink: ISScannerNavigationSource.Deeplink?): MutableMap<String, String> {
        return (deeplink?.resolveParams ?: emptyMap()).toMutableMap().apply {
            deeplink?.from?.takeIf { it.isNotEmpty() && !containsKey("from") }?.let { put("from", it) }
            deeplink?.journeyId?.takeIf { it.isNotEmpty() && !containsKey("journey_id") }?.let { put("journey_id", it) }
        }
    }

    /**
     * Every exit path in EffectCollector ends here, closing the scanner.
     */
    private val exitListener = object : ExitPointListener {
        override fun onExit() {
            finish()
        }
    }

    /**
     * Built on first use, with this activity, the exit listener and the three legacy handlers
     * below, in that order.
     */
    val exitPointHandlerLazy = lazy {
        DelegateProvider.exitPointHandler(
            this,
            exitListener,
            ::handleDeepLinkViaLegacy,
            ::handleCheckoutViaLegacy,
            ::handleRequiredActionsViaLegacy
        )
    }

    private val requiredActionsDispatcherLazy =
        lazy { DelegateProvider.requiredActionDispatcher(this) }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. Any denial is reported as permanent.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.handleIntent(UiEvent.PermissionGranted)
        } else {
            viewModel.handleIntent(UiEvent.PermissionDeniedPermanently)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val payload = proxyPayload
        val deeplink = payload.source as? ISScannerNavigationSource.Deeplink

        // The journey id is passed to the use case before the view model is initialized. Empty ids
        // are ignored.
        deeplink?.journeyId?.takeIf { it.isNotEmpty() }?.let { journeyId ->
            scannerModule.codiUseCase.value.setJourneyId(journeyId)
        }

        // A deep-linked QR is used only on a fresh start, so recreating the activity does not
        // resolve the same code again.
        val pendingQrData = if (savedInstanceState == null) {
            deeplink?.qrData
        } else {
            null
        }
        // Absent saved state reads as false.
        val suggestionPresented = savedInstanceState?.getBoolean(KEY_SUGGESTION_SHOWN) == true

        viewModel.initialize(
            deeplink?.from,
            pendingQrData,
            buildResolveParams(deeplink),
            suggestionPresented,
        )

        // Chip messages are only set up when permission is already held. onResume repeats this
        // check.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            updateChipMessages()
        }

        // Back closes the activity directly, with no confirmation step.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        // Collection stops below STARTED and restarts with a new collector. Effects are acted on
        // only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect(EffectCollector(this@ISScannerComposeActivity))
            }
        }

        setContent { ScannerComposeContent(activity = this@ISScannerComposeActivity) }

        // The overlay is a FrameLayout added over the Compose content, with a fixed id, and the
        // loading fragment is placed into it under a tag so that onStop can find and remove it.
        if (pendingQrData != null && savedInstanceState == null) {
            val container = FrameLayout(this).apply {
                id = com.quanerex.android.instore.presentation.R.id.instore_scanner_loading_container
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            addContentView(container, container.layoutParams)
            supportFragmentManager.commit {
                replace(
                    com.quanerex.android.instore.presentation.R.id.instore_scanner_loading_container,
                    ISQrDataDeeplinkLoadingFragment(),
                    QR_LOADING_FRAGMENT_TAG
                )
            }
        }

        // Without permission the scanner does not start here. The launcher result sends
        // PermissionGranted instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.handleIntent(UiEvent.Start)
        } else {
            requestCameraPermission()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Intents whose source is not a deep link are ignored.
        val deeplink = proxyPayload.source as? ISScannerNavigationSource.Deeplink ?: return
        deeplink.journeyId?.takeIf { it.isNotEmpty() }?.let { journeyId ->
            scannerModule.codiUseCase.value.setJourneyId(journeyId)
        }
        // A new QR goes straight to the view model as a scan, with the same merged params as on
        // first launch.
        deeplink.qrData?.takeIf { it.isNotEmpty() }?.let { qrData ->
            viewModel.handleIntent(QrScanned(qrData, buildResolveParams(deeplink)))
        }
    }

    /**
     * Public so EffectCollector can call it for RequestCameraPermissionEffect.
     */
    fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The JSON array is parsed into messages. Entries that are not objects are skipped, missing
     * fields get defaults, and an unknown type becomes NON_IMPORTANT. For example,
     * [{"text":"Hi","type":"HELP"},5] yields one HELP message "Hi" with exposure 8000. Malformed
     * JSON logs its first 100 characters and yields an empty list.
     */
    private fun updateChipMessages() {
        val deeplink = proxyPayload.source as? ISScannerNavigationSource.Deeplink
        val configJson = deeplink?.chipMessagesJson
        val messages = if (configJson.isNullOrBlank()) {
            emptyList()
        } else {
            try {
                val jsonArray = JSONArray(configJson)
                (0 until jsonArray.length()).mapNotNull { i ->
                    val obj = jsonArray.optJSONObject(i) ?: return@mapNotNull null
                    ISChipMessage(
                        text = obj.optString("text", ""),
                        accessibilityText = obj.optString("accessibility_text", ""),
                        textLink = obj.optString("text_link", "").takeIf { it.isNotEmpty() },
                        link = obj.optString("link", "").takeIf { it.isNotEmpty() },
                        exposureTime = obj.optInt("exposure_time", 8000),
                        type = obj.optString("type", "NON_IMPORTANT")
                            .let { typeName -> ISChipMessageType.entries.find { it.name == typeName } }
                            ?: ISChipMessageType.NON_IMPORTANT
                    )
                }
            } catch (e: JSONException) {
                Log.w(ChipMessageParser.TAG, "Failed to parse config_chip_message JSON: ${configJson.take(100)}", e)
                emptyList()
            }
        }.ifEmpty {
            // Built-in messages shown when the deeplink provides none
            val title = getString(R.string.instore_scanner_title_name)
            // A blank config, a parse error or zero usable entries all fall through to these four
            // built-in messages.
            val helpMessage = getString(R.string.instore_scanner_help_message)
            val helpLinkText = getString(R.string.instore_scanner_help_link_text)
            val findAccessibilityText = getString(R.string.instore_accesible_scanner_find_message)
            val helpAccessibilityText = "$helpMessage $helpLinkText"
            val torchMessage = getString(R.string.instore_scanner_turn_on_torch_message)
            val torchAccessibilityText = getString(R.string.instore_accesible_scanner_turn_on_torch_message)
            val webViewUrl = getString(R.string.instore_webview_url)
            val helpUrl = getString(R.string.instore_help_url)
            // The help page opens through the webview URL, with the help URL encoded as its "url"
            // parameter.
            val helpLink = Uri.parse(webViewUrl).buildUpon()
                .appendQueryParameter("url", helpUrl)
                .build()
                .toString()
            // The order is a blank message for 4000, then the title for 8000, a torch chip for
            // 99000, and help with a link for 8000.
            listOf(
                ISChipMessage(
                    text = "",
                    accessibilityText = "",
                    exposureTime = 4000,
                    type = ISChipMessageType.NON_IMPORTANT
                ),
                ISChipMessage(
                    text = title,
                    accessibilityText = findAccessibilityText,
                    exposureTime = 8000,
                    type = ISChipMessageType.NON_IMPORTANT
                ),
                ISChipMessage(
                    text = torchMessage,
                    accessibilityText = torchAccessibilityText,
                    exposureTime = 99000,
                    type = ISChipMessageType.TORCH
                ),
                ISChipMessage(
                    text = helpMessage,
                    accessibilityText = helpAccessibilityText,
                    textLink = helpLinkText,
                    link = helpLink,
                    exposureTime = 8000,
                    type = ISChipMessageType.HELP
                )
            )
        }
        val accentColor = AndesColorUtils.resolveColor(
            this,
            com.quanerex.android.andesui.R.attr.andesColorFillAccent
        )

        // If the scanner is not ready yet, the messages are stored as pending instead of shown.
        // chipMessages and the accent colour are set in both cases.
        scannerModule.scanner.value.apply {
            chipMessages = messages
            this.accentColor = accentColor
            if (isReady) {
                showMessages(messages)
            } else {
                pendingMessages = messages
            }
        }
    }

    /**
     * Called by the base activity to get its view model from the scanner module.
     */
    override fun createViewModel(): ISScannerViewModel = scannerModule.viewModelFactory.create(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the store flow started by startStoreFlow is handled here.
        if (requestCode != REQ_MONEY_IN) return

        val sessionRepository = SessionManager2.getInstance().getRepository()
        // A reset is needed only when the result is OK or RESULT_FLOW_COMPLETED, and a session is
        // still active.
        val isParentResetNeeded = (resultCode == Activity.RESULT_OK || resultCode == RESULT_FLOW_COMPLETED) &&
            sessionRepository.hasActiveSession()

        val payload = proxyPayload
        val deeplink = payload.source as? ISScannerNavigationSource.Deeplink
        val journeyId = deeplink?.journeyId

        val coreModule = DiContainerFactory.get(this)
        val isRequiredAction = coreModule.requiredActionsResultChecker().isRequiredActionResult(resultCode, journeyId)
        // A required-action result takes precedence. It clears the session and resumes required
        // actions instead of closing. Otherwise the activity closes only when a reset was needed.
        if (isRequiredAction) {
            sessionRepository.currentSession = null
            coreModule.requiredActionsHandler().resume(this)
        } else {
            if (isParentResetNeeded) {
                sessionRepository.currentSession = null
                finish()
            }
        }
    }

    /**
     * Adds the payment and security enrollment behaviours and turns on operator support when the
     * collaborator component is present.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(PXBehaviour())
        behaviourCollection.add(SecurityEnrollmentBehaviour())
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onPause() {
        super.onPause()
        viewModel.handleIntent(UiEvent.Pause)
    }

    /**
     * Refreshing on resume brings in chip messages once permission has been granted, for example
     * after returning from settings. On first launch with permission they are set twice, once in
     * onCreate and once here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleIntent(UiEvent.Resume)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            updateChipMessages()
        }
    }

    override fun onStop() {
        super.onStop()
        // The loading overlay is dropped when the screen stops. allowStateLoss avoids the
        // exception a normal commit throws if state was already saved.
        supportFragmentManager.findFragmentByTag(QR_LOADING_FRAGMENT_TAG)?.let { fragment ->
            supportFragmentManager.commit(allowStateLoss = true) { remove(fragment) }
        }
        viewModel.handleIntent(UiEvent.Stop)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Journey tracking is reset only when the activity is really finishing, not on recreation.
        if (isFinishing) {
            scannerModule.codiUseCase.value.journeyTracking = JourneyTracking()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate as suggestionPresented.
        outState.putBoolean(KEY_SUGGESTION_SHOWN, viewModel.suggestionVisible)
    }

    // region Callbacks interfaces

    override fun provideContext(): Context = this

    override fun handleMobileAction(response: StoreResponse?) {
        // A null response or a missing mobile action does nothing.
        val mobileAction = response?.mobileAction ?: return
        MobileActionExecutor.execute(
            this,
            mobileAction.deepLink,
            mobileAction.arguments,
            mobileAction.providesLoading,
            lifecycleScope,
            null,
            null
        )
    }

    override fun startStoreFlow(storeResponse: StoreResponse) {
        // Launched for result with REQ_MONEY_IN so that onActivityResult can react. Only an
        // explicit false for keepOnStack closes the scanner; null keeps it.
        startActivityForResult(StoreRouter().createIntent(this, storeResponse), REQ_MONEY_IN)
        if (storeResponse.keepOnStack == false) finish()
    }

    override fun startCheckout(
        checkoutData: CheckoutData,
        info: TrackingInfo?,
        configuration: ExternalConfiguration?
    ) {
        // If no PX component is attached, nothing is launched.
        getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(checkoutData, info, configuration)
    }

    /**
     * Checkout and required actions both go to the required actions dispatcher. Only the failure
     * log and tracked event differ between them.
     */
    private fun handleCheckoutViaLegacy(response: ISQRResolveResponse) {
        lifecycleScope.launch {
            deserializeToStoreResponse(response)
                .onSuccess { storeResponse ->
                    requiredActionsDispatcherLazy.value.handle(storeResponse, this@ISScannerComposeActivity)
                }
                .onFailure { cause ->
                    Log.e(TAG, "Failed to deserialize StoreResponse for checkout via legacy")
                    (scannerModule.crashTracking as CrashTrackerImpl)
                        .trackEvent("ScannerV2: checkout_legacy_deserialize_null")
                    // On failure, the log and tracked event come first, then the error is sent to
                    // the view model. The cast throws if crashTracking is not a CrashTrackerImpl.
                    viewModel.handleIntent(ErrorEvent(cause))
                }
        }
    }

    private fun handleDeepLinkViaLegacy(response: ISQRResolveResponse) {
        lifecycleScope.launch {
            // A successful conversion starts the store flow for result, so its outcome comes back
            // through onActivityResult.
            deserializeToStoreResponse(response)
                .onSuccess { startStoreFlow(it) }
                .onFailure { cause ->
                    Log.e(TAG, "Failed to deserialize StoreResponse for deeplink")
                    (scannerModule.crashTracking as CrashTrackerImpl)
                        .trackEvent("ScannerV2: deeplink_deserialize_null")
                    viewModel.handleIntent(ErrorEvent(cause))
                }
        }
    }

    private fun handleRequiredActionsViaLegacy(response: ISQRResolveResponse) {
        // Runs in lifecycleScope, so the conversion is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            deserializeToStoreResponse(response)
                .onSuccess { storeResponse ->
                    requiredActionsDispatcherLazy.value.handle(storeResponse, this@ISScannerComposeActivity)
                }
                .onFailure { cause ->
                    Log.e(TAG, "Failed to deserialize StoreResponse for required actions")
                    (scannerModule.crashTracking as CrashTrackerImpl)
                        .trackEvent("ScannerV2: required_actions_deserialize_null")
                    viewModel.handleIntent(ErrorEvent(cause))
                }
        }
    }

    // endregion

    companion object {
        const val TAG = "ISScannerComposeActivity"
        /**
         * Request code for the store flow, matched in onActivityResult.
         */
        private const val REQ_MONEY_IN = 8293
        /**
         * A result code treated like RESULT_OK when deciding whether to reset the session.
         */
        private const val RESULT_FLOW_COMPLETED = 666
        /**
         * Saved-state key for whether the suggestion was visible.
         */
        private const val KEY_SUGGESTION_SHOWN = "is_scanner_suggestion_presented"
        /**
         * Tag used to add the loading fragment in onCreate and to find it in onStop.
         */
        private const val QR_LOADING_FRAGMENT_TAG = "is_scanner_qr_loading"
    }
}

/*
 * Scans a barcode and passes the first decoded value to ScannerViewModel, showing the view model's
 * errors through ScannerProxy. onCreate builds the layout from the proxy and collects deep-link
 * query parameters into a map. It then creates the view model with that map, observes its error
 * and result LiveData, and tracks a view event. onBehavioursCreated registers a back action bar
 * and the proxy's scanner behaviour, with this activity as its result, permission and torch
 * listener. The proxy is created lazily by getScannerProxy, so whichever callback reaches it first
 * creates it.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.action.bar.normal.ActionBarBuilder
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.reseller.R
import com.quanerex.android.reseller.common.core.container.DependencyContainer
import com.quanerex.android.reseller.common.core.scheduler.Scheduler
import com.quanerex.android.reseller.common.core.tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.reseller.common.core.tracking.track.TrackPayload
import com.quanerex.android.reseller.common.core.tracking.track.TrackingEvent
import com.quanerex.android.reseller.common.core.tracking.tracker.Tracker
import com.quanerex.android.reseller.seller.data.dtos.ScannerErrorResult
import com.quanerex.android.reseller.seller.ui.congrats.CongratsParams
import com.quanerex.android.reseller.seller.ui.scanner.scanner_proxy.ScannerProxy
import com.quanerex.android.scanner.base.behaviour.CameraPermissionListener
import com.quanerex.android.scanner.base.behaviour.ScannerResultListener
import com.quanerex.android.scanner.base.behaviour.TorchListener
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult

class ScannerActivity : AbstractActivity(), ScannerResultListener, CameraPermissionListener, TorchListener {

    companion object {
        /**
         * Same value as the platform's cancel code; used both when leaving by back and in the
         * check in onActivityResult.
         */
        private const val RESULT_CANCELED = 0
    }

    private lateinit var scannerView: ViewGroup
    private lateinit var torchView: View

    private lateinit var scannerViewModel: ScannerViewModel
    private lateinit var trackerOrchestrator: TrackingOrchestrator

    /**
     * Evaluated the first time an error is rendered; with no intent data it becomes
     * CongratsParams(null).
     */
    private val congratsTracks by lazy {
        val sessionId = intent?.data?.getQueryParameter("session_id_from")
        CongratsParams(sessionId)
    }

    /**
     * Assigned only inside getScannerProxy; reading this lateinit field before that throws, which
     * is why showLoading calls the getter before the behaviour lookup.
     */
    private lateinit var scannerProxy: ScannerProxy

    // the proxy must exist before the behaviour is looked up
    private val barcodeScannerBehaviour: Behaviour?
        get() = scannerProxy.let { getComponent(BarcodeScannerBehaviour::class.java) }

    /**
     * Creates the proxy on first call and returns the same instance afterwards.
     */
    private fun getScannerProxy(): ScannerProxy {
        if (!::scannerProxy.isInitialized) {
            scannerProxy = ScannerProxy()
        }
        return scannerProxy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, since both ids are looked up in the layout
        // the proxy builds.
        setContentView(getScannerProxy().composeLayout())
        supportActionBar?.title = getString(R.string.reseller_scanner_title)

        scannerView = findViewById(getScannerProxy().scannerViewId)
        torchView = findViewById<View>(R.id.torchButton)
        // Flips the selected state and sends the new value to the scanner, so an unselected button
        // sends true and becomes selected.
        torchView.setOnClickListener {
            val torchChecked = torchView.isSelected.not()
            torchView.isSelected = torchChecked
            (barcodeScannerBehaviour as BarcodeScannerBehaviour).switchTorch(torchChecked)
        }

        // Only keys present in the URI are stored; a missing parameter leaves its key out of the
        // map rather than storing null.
        val params = hashMapOf<String, Any>()
        arrayOf(
                "seller_id",
                "store_id",
                "campaign_zone_id",
                "show_store_in_map",
                "session_id_from")
                .forEach { key ->
                    intent?.data?.getQueryParameter(key)?.let { params[key] = it }
                }

        trackerOrchestrator = TrackingOrchestrator(Tracker())
        // The factory runs only when no view model exists yet for this activity; on a
        // configuration change the existing one and its original params are returned.
        scannerViewModel = ViewModelProvider(this, ViewModelFactory {
                    ScannerViewModel(
                            Scheduler(),
                            DependencyContainer().repository(),
                            trackerOrchestrator,
                            SessionParams(intent?.data?.getQueryParameter("session_id_from")),
                            params)
                }).get(ScannerViewModel::class.java)

        // API errors show a server error with a retry callback that calls mapRebindParams; all
        // other errors show a generic error with no callback, using the unexpected-error strings
        // when title or subtitle is null.
        scannerViewModel.errorLiveData.observe(this, {
            when {
                it.isApiError -> {
                    scannerProxy.renderError(this,
                            it.errorResult.title,
                            it.errorResult.subtitle, ResellerErrorType.SERVER_ERROR.type, congratsTracks) {
                        scannerViewModel.mapRebindParams()
                    }
                }
                else -> {
                    val errorResult = it.errorResult
                    scannerProxy.renderError(
                            activity = this,
                            title = errorResult.title ?: getString(R.string.unexpected_error_title),
                            message = errorResult.subtitle ?: getString(R.string.unexpected_error_subtitle),
                            errorType = ResellerErrorType.GENERIC_ERROR.type,
                            trackParams = congratsTracks)
                }
            }
        })

        // Results emitted by the view model take the same path as results from the scanner itself.
        scannerViewModel.resultLiveData.observe(this, Observer {
            onScanResult(it)
        })

        // Copies four of the params for the view event, leaving out session_id_from; a key absent
        // from the params is stored as null.
        val trackingData = hashMapOf<String, Any?>()
        trackingData["seller_id"] = scannerViewModel.params["seller_id"]
        trackingData["store_id"] = scannerViewModel.params["store_id"]
        trackingData["campaign_zone_id"] = scannerViewModel.params["campaign_zone_id"]
        trackingData["show_store_in_map"] = scannerViewModel.params["show_store_in_map"]
        val viewPayload = TrackPayload("/reseller/scanner", "view")
        viewPayload.data = scannerViewModel.trackingDataProvider.provide(trackingData)
        (scannerViewModel.trackerOrchestrator as TrackingOrchestrator).track(TrackingEvent(viewPayload))
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume; if any of the four keys is missing, an error is posted straight
        // to errorLiveData, and the observer registered in onCreate renders it.
        if (!scannerViewModel.run {
                    hasParam("seller_id") &&
                            hasParam("store_id") &&
                            hasParam("show_store_in_map") &&
                            hasParam("session_id_from")
                }
        ) {
            scannerViewModel.errorLiveData.value = ScannerErrorResult(0, "invalid_params", false)
        }
    }

    /**
     * The torch button is hidden while the scanned code is processed.
     */
    private fun showLoading() {
        torchView.visibility = View.GONE
        getScannerProxy()
        (barcodeScannerBehaviour as BarcodeScannerBehaviour).showLoading(true)
    }

    /**
     * The action bar is set up with BACK navigation; the proxy's behaviour gets this activity as
     * all three listeners. If a shield behaviour is registered, it is asked for the settings_info
     * scope.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val closeScannerActionBuilder = ActionBarBuilder()
                .setNavigation(ActionBarComponent.from("BACK")) as ActionBarBuilder
        behaviourCollection.addBehaviour(ActionBarBehaviour(closeScannerActionBuilder))

        behaviourCollection.addBehaviour(getScannerProxy().createBehaviour(this, this, this))

        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?)
                ?.requiredScopes("settings_info")
    }

    /**
     * Tracks the back event after the default handling, then sets the cancel result and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val backPayload = TrackPayload("/reseller/scanner/back", "event")
        backPayload.data = scannerViewModel.trackingDataProvider.provide(null)
        (scannerViewModel.trackerOrchestrator as TrackingOrchestrator).track(TrackingEvent(backPayload))
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * When the activity started with request code 20 comes back cancelled, 20 is set as this
     * activity's own result for its caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (20 == requestCode &&
                resultCode == RESULT_CANCELED) {
            setResult(20)
        }
    }

    /**
     * Tracked as a view, with no extra tracking data.
     */
    override fun onCameraPermissionRequest() {
        val permissionPayload = TrackPayload("/reseller/scanner/camera_permission", "view")
        permissionPayload.data = scannerViewModel.trackingDataProvider.provide(null)
        (scannerViewModel.trackerOrchestrator as TrackingOrchestrator).track(TrackingEvent(permissionPayload))
    }

    /**
     * Granted and rejected outcomes are tracked under separate paths. On rejection the activity
     * finishes with RESULT_OK instead of staying open without the camera.
     */
    override fun onCameraPermissionResult(granted: Boolean) {
        val permissionPayload = if (granted) {
            TrackPayload("/reseller/scanner/camera_permission/granted", "event")
        } else {
            TrackPayload("/reseller/scanner/camera_permission/rejected", "event")
        }
        permissionPayload.data = scannerViewModel.trackingDataProvider.provide(null)
        (scannerViewModel.trackerOrchestrator as TrackingOrchestrator).track(TrackingEvent(permissionPayload))
        if (granted.not()) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onScannerReady() {
        // ignore
    }

    override fun onStateChanged(state: Int) {
        // ignore
    }

    /**
     * Keeps the view model's torch state in step with changes reported by the scanner.
     */
    override fun onTorchChanged(enabled: Boolean) {
        scannerViewModel.setTorch(enabled)
    }

    override fun onCodeDetected(code: String?) {
        // ignore
    }

    /**
     * Acts only on a non-null result with at least one entry. With two entries, only the value at
     * index 0 is sent. The torch's selected state is read after showLoading hides the button, but
     * hiding does not change that state.
     */
    override fun onScanResult(scannerResult: ScannerResult?) {
        val dataResult = scannerResult?.dataResult
        if (scannerResult != null && dataResult != null && dataResult.isNotEmpty()) {
            showLoading()
            scannerViewModel.onCodeScanned(scannerResult.dataResult[0].value, torchView.isSelected)
        }
    }

    override fun onScannerError(e: ScannerException) {
        // ignore
    }

    override fun onMessage(message: Message?) {
        // ignore
    }
}

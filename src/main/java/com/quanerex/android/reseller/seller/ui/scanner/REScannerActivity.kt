/*
 * Hosts a QR barcode scanner screen. The scanner behaviour is registered in onBehavioursCreated,
 * and scan results, camera exceptions, flash toggles and resets arrive through the scanner
 * callback interfaces; each is forwarded to REScannerViewModel. onCreate wires the views, copies
 * selected deep-link query parameters into the view model and observes its two LiveData streams.
 * Code that touches the scanner behaviour calls getScannerProxy first, since the lateinit proxy
 * must be set before getScannerBehaviour reads it. Back presses and a cancelled skip-tax request
 * become activity results.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.reseller.ResellerLayoutIds
import com.quanerex.android.reseller.ResellerStringIds
import com.quanerex.android.reseller.ResellerViewIds
import com.quanerex.android.reseller.common.core.tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.reseller.common.core.tracking.tracker.DefaultTracker
import com.quanerex.android.reseller.common.core.tracking.tracker.TrackingTracker
import com.quanerex.android.reseller.seller.ui.scanner.scanner_proxy.ScannerProxy
import com.quanerex.android.reseller.seller.ui.scanner.scanner_proxy.ScannerProxyImpl
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult

class REScannerActivity : AbstractActivity(),
    ScannerErrorListener,
    ScannerUiCallback,
    ScannerLifecycle {

    lateinit var scannerViewModel: REScannerViewModel
    lateinit var scannerContainer: ViewGroup
    lateinit var torchView: View
    lateinit var trackingOrchestrator: TrackOrchestrator

    private val scannerLazy = lazy { ScannerSessionFactory(this) }
    private lateinit var scannerProxy: ScannerProxyImpl

    private val scannerCallbacks = PermissionResultHandler(this)

    /**
     * Reading scannerProxy throws while it is uninitialised, so callers run getScannerProxy first.
     * The lookup returns whatever component is registered for BarcodeScannerBehaviour.
     */
    fun getScannerBehaviour(): Behaviour? =
        scannerProxy.let { getComponent(BarcodeScannerBehaviour::class.java) }

    /**
     * Creates the proxy on the first call and returns the same instance afterwards, so the
     * repeated calls in this class are harmless.
     */
    fun getScannerProxy(): ScannerProxy {
        if (!::scannerProxy.isInitialized) {
            scannerProxy = ScannerProxyImpl()
        }
        return scannerProxy
    }

    /**
     * Show scanner loading state
     */
    fun showScannerLoading() {
        // Hides the torch button while loading. The cast below expects the behaviour added in
        // onBehavioursCreated to be present.
        torchView.visibility = View.GONE
        getScannerProxy()
        val behaviour = getScannerBehaviour()
        (behaviour as BarcodeScannerBehaviour).showLoading(true)
    }

    override fun setViewState(viewState: Int) = Unit

    override fun onScannerException(exception: ScannerException) {
        val drawableResource =
            Resource(TypeResource.ILLUSTRATION, "instore_camera_permission")
        // Camera-permission modal content; the view model decides from the exception type how to
        // use it.
        val forcedModal = ForcedModal(
            getString(ResellerStringIds.reseller_permission_dialog_camera_title),
            getString(ResellerStringIds.reseller_permission_dialog_camera_msg),
            drawableResource,
            null,
            null,
        )
        scannerViewModel.handlePermissionError(
            exceptionType = exception.exceptionType,
            forcedModal = forcedModal,
        )
    }

    override fun onRawValue(value: String?) = Unit

    override fun onScanResult(data: ScannerResult?) {
        val dataResult = data?.dataResult
        // A null result, a null list or an empty list ends here without showing the loading state.
        if (dataResult.isNullOrEmpty()) return

        showScannerLoading()

        // Only the first decoded result is used, and the torch's selected flag is passed along
        // with it.
        val value = dataResult[0].value

        scannerViewModel.onScanResult(value, torchView.isSelected)
    }

    override fun reset() {
        // A scanner reset is reported to the view model as a permission request.
        scannerViewModel.onPermissionRequested()
    }

    override fun showMessage(message: Message?) = Unit

    override fun setTorchEnabled(isEnabled: Boolean) = Unit

    override fun setFlashEnabled(isEnabled: Boolean) {
        // Flash changes from the scanner are forwarded as torch clicks.
        scannerViewModel.onTorchClicked(isEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ensures the proxy exists before the layout and behaviours can reach getScannerBehaviour.
        getScannerProxy()
        setContentView(ResellerLayoutIds.reseller_activity_ml_scanner)

        supportActionBar?.E(
            getString(ResellerStringIds.reseller_scanner_title),
        )

        getScannerProxy()
        scannerContainer = findViewById(ResellerViewIds.mlScannerView)
        torchView = findViewById(ResellerViewIds.torchButton)
        // Toggles the torch after the loading state is shown: a selected torch asks for off, and
        // an unselected one asks for on.
        torchView.setOnClickListener {
            showScannerLoading()
            scannerViewModel.onTorchButtonClicked(!torchView.isSelected)
        }

        // Query params of the opening deep link that are handed to the view model
        val queryParams = HashMap<String, String>()
        // Only these keys are copied, and only when present; for a link ending in
        // ?seller_id=5&foo=1, the map holds just seller_id to 5.
        val queryParamsList = arrayOf(
            "seller_id",
            "store_id",
            "campaign_zone_id",
            "show_store_in_map",
            "session_id_from",
        )
        for (i in queryParamsList) {
            val queryParam = intent?.data?.getQueryParameter(i)
            if (queryParam != null) {
                queryParams[i] = queryParam
            }
        }

        // A single DefaultTracker feeds the orchestrator that is shared with the view model.
        trackingOrchestrator = let {
            val tracker = DefaultTracker()
            TrackOrchestrator(arrayOf<TrackingTracker>(tracker))
        }

        // The factory lambda runs only when the provider has no stored view model, so a recreated
        // activity keeps the one built with the first query parameters.
        scannerViewModel = ViewModelProvider(
            this,
            ViewModelFactory { REScannerViewModel(trackingOrchestrator, queryParams) },
        )[REScannerViewModel::class.java]

        scannerViewModel.scannerStateLiveData.observe(
            this,
            ScannerStateObserver(this, 0),
        )

        scannerViewModel.selectTorchLiveData.observe(
            this,
            ScannerStateObserver(this, 1),
        )

        // Called last, after both observers are attached.
        scannerViewModel.onCreateReached()
    }

    override fun onResume() {
        super.onResume()
        scannerViewModel.onResumeReached()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled skip-tax request is relayed, using 20 itself as this activity's result
        // code; other results leave the result unchanged.
        if (REQUEST_SKIP_TAX == requestCode && Activity.RESULT_CANCELED == resultCode) {
            setResult(REQUEST_SKIP_TAX)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        scannerViewModel.onBackPressed()
        // The cancelled result is set after the view model is notified, and then the activity
        // closes.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            ),
        )
        getScannerProxy()
        val scannerBuilder = BarcodeScannerBehaviour.Builder()
        // The tag is the simple class name, ScannerProxyImpl.
        scannerBuilder.tag = ScannerProxyImpl::class.java.simpleName
        // This is the same container id that onCreate looks up as scannerContainer.
        scannerBuilder.containerId = ResellerViewIds.mlScannerView
        scannerBuilder.scannerListener = this
        // Restricted to QR codes.
        scannerBuilder.barcodeConfig = BarcodeConfig(BarcodeConfig.Format("qr"))
        scannerBuilder.lifecycleOwner = this
        scannerBuilder.eventListener = this
        behaviourCollection.addBehaviour(scannerBuilder.build())
        // Scopes are required only if a CollaboratorsShieldBehaviour is already in the collection;
        // otherwise the safe call skips it.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.requiredScopes(
            "settings_info",
        )
    }

    override fun onCameraReady() = Unit

    companion object {
        /**
         * Request code checked in onActivityResult and also reused as the result code.
         */
        const val REQUEST_SKIP_TAX: Int = 20
    }
}

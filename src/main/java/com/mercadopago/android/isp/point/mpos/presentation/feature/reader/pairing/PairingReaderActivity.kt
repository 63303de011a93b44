/*
 * Runs the screen shown while a card reader is being paired. The presenter is built from
 * service-locator dependencies. onCreate picks display resources from the session site and the
 * found device's POI type, then feeds the presenter's pairing state into a PairingStateCollector
 * that calls back into this activity. The companion's extension functions draw the in-progress and
 * error states on the bound layout. navigateAfterPairing either opens the reader selection step or
 * asks the user to turn on Bluetooth. Back presses tear the reader down before the activity
 * closes.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorOdrModal
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.ReaderAnimationBinder
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.resource.ReaderResourcesFactory
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.ConnectingDeviceBinding
import com.mercadopago.mpos.fcu.navigation.FlowNavigator
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.pair.device.analytics.PairingStatusAnalytics
import com.mercadopago.mpos.fcu.utils.reader.ReaderDisplayInfo
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.BaseFlow
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionDialogLauncher
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionResultCallback
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Acts as its own MVP view and as the permission callback and launcher, forwarding requests to a
 * BasePermissionDelegate.
 */
internal class PairingReaderActivity :
    ActionAbstractActivity<PairingReaderView, PairingReaderPresenter>(),
    PairingReaderView,
    PermissionResultCallback,
    PermissionDialogLauncher {

    private val animationHelper: ReaderAnimationBinder = ReaderAnimationBinder()
    private val permissionDelegate = BasePermissionDelegate()

    /**
     * Stays null until onBindToView runs; the render extensions read it through ?.let, so earlier
     * calls skip their view updates.
     */
    private var binding: ConnectingDeviceBinding? = null
    /**
     * Set once in onCreate. While it is null, showPairingError still records its friction view but
     * shows no modal, and showPairingInProgress sets only the description.
     */
    private var readerInfo: ReaderDisplayInfo? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val bluetoothEnableLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Created enabled, so it intercepts every back press; finish runs inside the same coroutine
     * after destroyReader returns, so the screen closes only once the reader has been torn down.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            lifecycleScope.launch {
                getPresenter().readerInteractor.readerUseCase.destroyReader()
                finish()
            }
        }
    }

    /**
     * Passes the grant map on as received; isAlwaysDenied is not consulted here.
     */
    override fun onPermissionsResult(data: Map<String?, Boolean>, isAlwaysDenied: Boolean) {
        Q4.b(data)
    }

    override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (result: ResultsAction?, output: Array<String>?) -> Unit
    ) {
        permissionDelegate.requestPermissions(flow, owner, packageName, callback)
    }

    /**
     * Each lookup goes through resolveDependency, so any one missing type can trigger its recovery
     * path before the presenter exists; PairingStatusAnalytics is the only collaborator built
     * directly.
     */
    override fun createPresenter(): PairingReaderPresenter {
        val flow = resolveDependency(BaseFlow::class.java)
        val flowStateRepository = resolveDependency(FlowStateRepository::class.java)
        val pairingStatusAnalytics = PairingStatusAnalytics()
        val readerUseCase = resolveDependency(PairingReaderUseCase::class.java)
        val sessionInfoSource = resolveDependency(SessionInfoSource::class.java)
        val onboardingStateModel = resolveDependency(OnboardingStateModel::class.java)
        return PairingReaderPresenter(
            flow,
            flowStateRepository,
            pairingStatusAnalytics,
            readerUseCase,
            sessionInfoSource,
            onboardingStateModel
        )
    }

    // Retries the lookup once when the dependency is missing.
    @Suppress("UNCHECKED_CAST")
    private fun <T> resolveDependency(type: Class<T>): T =
        try {
            // The cast is unchecked because of type erasure, so a mismatched instance surfaces
            // only where the value is later used.
            ServiceLocator.resolve(type, null) as T
        } catch (e: DependencyNotFoundException) {
            // On a miss it logs the exception, re-runs the module registrar, starts navigation
            // home, then looks up once more; a second DependencyNotFoundException propagates to
            // createPresenter's caller.
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(type, null) as T
        }

    override fun getName(): ActionId = ActionsMpos.ConnectDevice

    override fun getLayoutResourceId(): Int = FcuLayoutRes.mpos_fcu_activity_connecting_device

    override fun getMvpView(): MvpView = this

    override fun getOnBackPressedCallback(): OnBackPressedCallback? = backPressedCallback

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ConnectingDeviceBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the same callback that getOnBackPressedCallback returns, bound to this
        // lifecycle so the dispatcher drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Blank until showPairingInProgress replaces it with the reader-specific title.
        title = getString(FcuStringIds.empty)

        val presenter = getPresenter()
        // Requires the resolved SessionInfoSource to be a SessionInfoRepository, because only that
        // type exposes getSessionInfo here.
        val siteId = (presenter.sessionInfoSource as SessionInfoRepository).getSessionInfo().siteId
        // If DEVICE_FOUND is absent or not a DeviceModel, poiType falls back to PoiType.UNKNOWN,
        // so readerInfo is still created for the site.
        val poiType = (presenter.getField(FieldsMpos.DEVICE_FOUND) as? DeviceModel)?.poiType ?: PoiType.UNKNOWN
        readerInfo = ReaderResourcesFactory.createResources(siteId, poiType)

        // Collection is tied to lifecycleScope and stops on destroy; every emitted state is handed
        // to a collector that drives this activity's render methods.
        lifecycleScope.launch {
            presenter.stateHolder.state.collect(PairingStateCollector(this@PairingReaderActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        val tracker = getPresenter().tracker
        // Runs on every resume, so coming back from the Bluetooth prompt or another screen records
        // the pairing view again with the same path and flow data.
        tracker.setPath("payment/point/pairing")
        val eventData = EventData()
        eventData.set("flow", "pairing_ideal")
        tracker.setEventData(eventData)
        tracker.trackView()
    }

    fun requestBluetoothEnable(launcher: ActivityResultLauncher<Intent>) {
        // Opens the system dialog that asks the user to turn Bluetooth on; no launch options are
        // passed.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        launcher.launch(intent, null)
    }

    fun navigateAfterPairing() {
        val presenter = getPresenter()
        // Only a connected reader moves the flow forward; otherwise the user is prompted to enable
        // Bluetooth and stays on this screen.
        if (presenter.readerInteractor.readerUseCase.isReaderConnected()) {
            val flowNavigator = presenter.readerInteractor.flow
            val mposFlowNavigator = flowNavigator as? FlowNavigator
            // Builds the intent for the SelectDevice step through the flow's FlowNavigator.
            val intent = mposFlowNavigator?.createStepIntent(
                SelectReaderActivity(),
                ActionsMpos.SelectDevice.getName()
            )
            startActivity(intent)
            // The incoming screen uses the hold animation while this one slides down and out, and
            // then this activity is finished.
            overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down_medium)
            finish()
        } else {
            requestBluetoothEnable(bluetoothEnableLauncher)
        }
    }

    /**
     * The four strings are passed in this order: battery title, connect-power message,
     * back-to-start action, and the battery title again. The confirm button carries the FAILED and
     * LOW_BATTERY deep links. The given activity is finished even when flowNavigator is null.
     */
    fun showBatteryError(activity: Activity, flowNavigator: FlowNavigator?) {
        val confirmButtonErrorDeepLinks = arrayOf(
            "FAILED",
            "LOW_BATTERY",
        )
        flowNavigator?.showErrorConfig(
            arrayOf(
                activity.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_no_battery),
                activity.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_power),
                activity.getString(FcuStringIds.point_voucher_error_back_to_start_action),
                activity.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_no_battery)
            ), ErrorConfig.ErrorKind.BBPOS_BATTERY, true, confirmButtonErrorDeepLinks
        )
        activity.finish()
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Declared inside the companion so that, as an extension with a PairingReaderActivity
         * receiver, it can still reach the private binding, readerInfo and animationHelper.
         */
        fun PairingReaderActivity.showPairingInProgress() {
            binding?.let {
                // The animation, the window title and the pairing title all need readerInfo, but
                // the description below is set whenever the binding exists.
                readerInfo?.let { resource ->
                    animationHelper.applyReaderAnimation(
                        it.ftuPairingLottieAnimation,
                        resource.pairingInfo,
                    )
                    title = getString(
                        FcuStringIds.payment_flow_fcu_core_reader_ftu_title,
                        u4.b(resource, this)
                    )
                    // Formats the in-process title from the same first argument as the window
                    // title, plus the found device's name when DEVICE_FOUND holds a DeviceModel.
                    val pairingTitle = getString(
                        FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_in_process_title,
                        u4.b(resource, this),
                        (getPresenter().getField(FieldsMpos.DEVICE_FOUND) as? DeviceModel)?.name?.let { name -> r4.b(name) }
                    )
                    it.pairingTitle.text = pairingTitle
                }
                it.pairingDescription.text =
                    getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_in_process_description)
            }
        }

        fun PairingReaderActivity.showPairingError(poi: String) {
            // The friction view is tracked before readerInfo is checked, so it is recorded even
            // when no modal can be built.
            getPresenter().tracker
                .trackFrictionView("pairing_not_found_point")
                .trackView()
            readerInfo?.let {
                // The poi argument is inserted as the last format argument of the error title.
                val description = getString(
                    FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_error_title,
                    u4.b(it, this),
                    poi
                )
                val linkText = getString(
                    FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description
                )
                val imageName = it.message
                // "Try again" recreates the activity, so onCreate runs again and state collection
                // restarts. The second option calls navigateAfterPairing, which advances only if
                // the reader is connected and otherwise shows the Bluetooth prompt.
                showErrorOdrModal(
                    ErrorODRDataModal(
                        title = description,
                        subtitle = linkText,
                        odrImageName = imageName,
                        confirmButtonText = FcuStringIds.core_try_again_button,
                        cancelButtonText = FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point,
                        onFirstOptionButton = { recreate() },
                        onSecondOptionButton = { navigateAfterPairing() },
                        contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )
                )
            }
        }
    }
}

/*
 * Runs the screen that pairs a Bluetooth card reader and routes the outcome of that pairing.
 * Dependencies are pulled from the DI container to build the presenter, and a Compose delegate
 * serves as both the MVP view and the state holder for the UI. Presenter callbacks decide the next
 * step: moving the flow forward, showing a low-battery error, opening device selection, or asking
 * for Bluetooth to be turned on. The back-press callback and the permission delegate are attached
 * in onCreate, Compose content is set in onBindToView, and each onResume records a tracking view.
 */
package com.mercadopago.mpos.fcu.pair.device.restyling

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.l5
import com.google.android.gms.internal.mlkit_vision_face.n5
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.usecases.virtualization.AddSerialNumberUseCase
import com.mercadopago.mpos.fcu.features.device.chooser.activities.restyling.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.helpers.ConnectionManager
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.pair.device.ConnectingDevicePresenter
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceView
import com.mercadopago.mpos.fcu.pair.device.analytics.ConnectingDeviceAnalytics
import com.mercadopago.mpos.fcu.pair.device.delegate.ConnectingDeviceComposeDelegate
import com.mercadopago.mpos.fcu.repositories.ReadersRepository
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.StringResources
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionHost
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionRequester
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothAdapterWrapper
import com.mercadopago.point.pos.utils.DefaultBluetoothAdapterWrapper
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Serves as the presenter's view and as the host and requester of the Bluetooth permission flow,
 * so permission results come back through handleResult.
 */
class ConnectingDeviceActivity : ActionAbstractActivity<ConnectingDeviceView, ConnectingDevicePresenter>(),
    ConnectingDeviceView, PermissionHost, PermissionRequester {

    /**
     * Starts at the companion constant DEFAULT_ATTEMPT, which is 0.
     */
    var retryCount: Int = DEFAULT_ATTEMPT
    private val permissionDelegate = BasePermissionDelegate()
    private val layoutResId = LayoutIds.mpos_fcu_compose_base
    /**
     * The delegate is created lazily, on first access through mvpView or the Compose content, so
     * both share one instance. Each function object it receives holds a reference to this
     * activity.
     */
    private val composeDelegate by lazy {
        ConnectingDeviceComposeDelegate(
            BuildConnectingStateFunction(this),
            ShouldShowPairingErrorFunction(this),
            RetryPairingFunction(this),
            GoToSelectDeviceFunction(this),
        )
    }

    override val layoutResourceId: Int get() = layoutResId
    override val mvpView: MvpView get() = composeDelegate

    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the activity reaches STARTED. Results go to
     * PermissionResultHandler.
     */
    private val bluetoothEnableLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultHandler(this),
        )

    /**
     * The callback is enabled when created. If a connection service exists it is stopped before
     * the activity finishes; if the service is null, the activity only finishes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.connectionInteractor.connectionService?.stop()
            finish()
        }
    }

    /**
     * Every collaborator except the analytics comes from resolveDependency. Each presenter gets a
     * new ConnectingDeviceAnalytics instance.
     */
    override fun createPresenter(): ConnectingDevicePresenter {
        val payFlowContext = resolveDependency<BluetoothAdapterWrapper>()
        return ConnectingDevicePresenter(
            bluetoothAdapterWrapper = payFlowContext,
            connectionInteractor = resolveDependency<ConnectionInteractor>(),
            connectionManager = resolveDependency<ConnectionManager>(),
            deviceRepository = resolveDependency<DeviceRepository>(),
            onBoardingModel = resolveDependency<OnboardingStateModel>(),
            connectingDeviceAnalytics = ConnectingDeviceAnalytics(),
            bluetoothDevicesRepository = resolveDependency<BluetoothDevicesRepository>(),
            readersRepository = resolveDependency<ReadersRepository>(),
            flowManager = resolveDependency<FlowManager>(),
            flowStateRepository = resolveDependency<FlowStateRepository>(),
            addSerialNumberUseCase = resolveDependency<AddSerialNumberUseCase>(),
        )
    }

    // Resolves T from the DI container, retrying once after a DependencyNotFoundException.
    private inline fun <reified T : Any> resolveDependency(): T {
        // When resolution fails, the error is logged, the module registrar is re-run, home
        // navigation is started, and resolution is tried a second time. A second
        // DependencyNotFoundException is not caught and reaches createPresenter.
        val dependency = try {
            DependencyContainer2.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.log(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(T::class.java, null)
        }
        // Because T is reified, this cast is checked at runtime and throws ClassCastException if
        // the container returns another type.
        return dependency as T
    }

    override fun getName(): ActionId = ActionsMpos.ConnectDevice

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * The inflated layout is bound with ActivityCardTypeBinding, and its composeView renders the
     * same delegate instance that serves as mvpView.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        supportActionBar?.h()
        val binding = ActivityCardTypeBinding.bind(view)
        binding.composeView.setContent {
            ConnectingDeviceContent(
                delegate = composeDelegate,
                onDismissError = DismissErrorFunction(composeDelegate),
                onBackPressed = HandleBackPressedFunction(this),
            )
        }
    }

    /**
     * The callback is tied to this lifecycle owner, so it is removed when the activity is
     * destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        permissionDelegate.attach(this)
    }

    /**
     * This runs on every resume, so returning to the screen tracks the view again with the pairing
     * path and the flow value "pairing_ideal".
     */
    override fun onResume() {
        super.onResume()
        presenter.connectingDeviceAnalytics.apply {
            path = "payment/point/pairing"
            eventData = EventData().apply { this.set("flow", "pairing_ideal") }
            trackView()
        }
    }

    /**
     * The presenter advances the flow first, and only then does this screen close.
     */
    override fun onPairingSuccess(reader: BluetoothReader) {
        presenter.next()
        finish()
    }

    override fun showPairingError(deviceName: String?) {
    }

    /**
     * The flow manager receives four resolved strings, the BBPOS_BATTERY error kind, a true flag
     * and the tags "FAILED" and "LOW_BATTERY".
     */
    override fun showLowBatteryError() {
        presenter.flowManager.showError(
            arrayOf(
                getString(AppStrings.mpos_fcu_pairing_ideal_no_battery),
                getString(AppStrings.mpos_fcu_pairing_ideal_connect_power),
                getString(StringResources.point_voucher_error_back_to_start_action),
                getString(AppStrings.mpos_fcu_pairing_ideal_no_battery),
            ),
            ErrorConfig.ErrorKind.BBPOS_BATTERY,
            true,
            arrayOf("FAILED", "LOW_BATTERY"),
        )
        // The activity closes right after the error is handed off, so the error is not shown on
        // top of this screen.
        finish()
    }

    /**
     * This requires the presenter's wrapper to be a DefaultBluetoothAdapterWrapper; any other
     * implementation causes a ClassCastException here.
     */
    override fun goToSelectDevice() {
        val isBluetoothWorking =
            (presenter.bluetoothAdapterWrapper as DefaultBluetoothAdapterWrapper).adapter.isEnabled
        // With the adapter enabled, the activity opens device selection and closes; otherwise it
        // asks the user to enable Bluetooth and stays open.
        if (isBluetoothWorking) {
            startActivity(
                presenter.buildNavigationIntent(
                    ActionsMpos.SelectDevice.name,
                    IdealSelectDeviceActivity(),
                ),
            )
            // The transition is set right after startActivity: this screen holds its position
            // while the outgoing animation slides down.
            overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down_medium)
            finish()
        } else {
            requestBluetoothEnable()
        }
    }

    override fun showPairingInProgress(deviceName: String?, type: PoiType?) {
    }

    /**
     * The method only checks the current grant state and launches no request. That state is passed
     * to n5.a and also returned to the caller.
     */
    override fun requestBluetoothPermissions(): Boolean {
        val granted = permissionDelegate.areGranted(PermissionsRequest.BluetoothPermissions)
        n5.a(this, granted)
        return granted
    }

    /**
     * The system enable dialog is shown through the registered launcher, and its result goes to
     * PermissionResultHandler.
     */
    override fun requestBluetoothEnable() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        bluetoothEnableLauncher.launch(intent)
    }

    /**
     * The whole request is forwarded to the delegate attached in onCreate, and the callback
     * receives the per-permission map together with the overall result.
     */
    override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Map<String, Boolean>, Boolean) -> Unit,
    ) {
        permissionDelegate.launchPermissionFlow(flow, owner, packageName, callback)
    }

    /**
     * If permission is granted, the Bluetooth connection is started; if it is denied, the screen
     * closes. In both cases the result map is then passed to l5.b.
     */
    override fun handleResult(data: Map<String, Boolean>, granted: Boolean) {
        if (granted) {
            presenter.startBTConnection()
        } else {
            finish()
        }
        l5.b(data)
    }

    companion object {
        private const val DEFAULT_ATTEMPT = 0
    }
}

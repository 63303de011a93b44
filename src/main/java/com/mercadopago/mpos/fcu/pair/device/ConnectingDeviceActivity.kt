/*
 * Drives the reader-connection screen of the ideal pairing flow as the view half of an MVP pair,
 * with a presenter built from service-locator dependencies. Permission results either start the
 * presenter's connection or close the screen. Each resume records a view event through the
 * presenter's analytics. checkBluetoothAndSelectDevice either moves to device selection through
 * the presenter's flow manager or asks the system to turn Bluetooth on. Back presses and
 * showBatteryError both end the screen, the first after stopping any active connection binder.
 */
package com.mercadopago.mpos.fcu.pair.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringRes
import com.mercadopago.mpos.fcu.databinding.ConnectingDeviceBinding
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.usecases.virtualization.VirtualizationUseCase
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.helpers.ConnectionManager
import com.mercadopago.mpos.fcu.navigation.FlowNavigator
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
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
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.mpos.fcu.pair.device.analytics.PairingStatusAnalytics
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Screen shown while connecting a reader in the ideal pairing flow
 */

open class ConnectingDeviceActivity : ActionAbstractActivity<ConnectingDeviceView, ConnectingDevicePresenter>(), ConnectingDeviceView,
    PermissionResultCallback, PermissionDialogLauncher {

    /**
     * Assigned in onBindToView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConnectingDeviceBinding

    /**
     * Attached to this activity in onCreate, and requestPermission forwards to it, so permission
     * requests depend on onCreate having run.
     */
    private val permissionDelegate = BasePermissionDelegate()

    private val layoutResId = FcuLayoutRes.mpos_fcu_activity_connecting_device

    private var statusCode = RESULT_CANCELED

    /**
     * Enabled from the start, so it handles every back press while the activity's lifecycle is
     * active; it replaces default back handling rather than adding to it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The binder is nullable, so when no connection binder exists the stop is skipped and
            // the screen still finishes.
            presenter.connectionInteractor.posConnectionBinder?.stop()
            finish()
        }
    }

    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires; its only caller is the Bluetooth-off branch
     * of checkBluetoothAndSelectDevice.
     */
    val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 12))

    override fun getMvpView() = this

    /**
     * Identifies this screen to the flow engine as the ConnectDevice action.
     */
    override fun getName(): ActionId = ActionsMpos.ConnectDevice

    override fun getLayoutResourceId(): Int  = layoutResId

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Binding is created from the view the base class inflated from layoutResId, so the layout and
     * ConnectingDeviceBinding must match.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ConnectingDeviceBinding.bind(view)
    }

    /**
     * Each dependency comes from ServiceLocator. On DependencyNotFoundException the error is
     * logged, MposModuleRegistrar.init and HomeNavigator.navigateHome are called with this activity, and resolution is retried once. A
     * second failure propagates out of createPresenter.
     */
    override fun createPresenter(): ConnectingDevicePresenter {
        val bluetoothAdapter: BluetoothScannerContract = try {
            ServiceLocator.resolve(BluetoothScannerContract::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(BluetoothScannerContract::class.java, null)
        }

        val connectionInteractor: ConnectionInteractor = try {
            ServiceLocator.resolve(ConnectionInteractor::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(ConnectionInteractor::class.java, null)
        }

        val connectionManager: ConnectionManager = try {
            ServiceLocator.resolve(ConnectionManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(ConnectionManager::class.java, null)
        }

        val localRepository: LocalRepository = try {
            ServiceLocator.resolve(LocalRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(LocalRepository::class.java, null)
        }

        val onboardingStateModel: OnboardingStateModel = try {
            ServiceLocator.resolve(OnboardingStateModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(OnboardingStateModel::class.java, null)
        }

        // Built directly rather than resolved, so it never goes through the retry path; onResume
        // reads this same instance back through presenter.analytics.
        val analytics = PairingStatusAnalytics()

        val bluetoothDevicesRepository: BluetoothDevicesRepository = try {
            ServiceLocator.resolve(BluetoothDevicesRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(BluetoothDevicesRepository::class.java, null)
        }

        val readerConfigRepository: ReaderConfigRepository = try {
            ServiceLocator.resolve(ReaderConfigRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(ReaderConfigRepository::class.java, null)
        }

        val newPairingNavigation: FlowManager =
            try {
                ServiceLocator.resolve(FlowManager::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(FlowManager::class.java, null)
            }

        val baseFlowStateRepository: FlowStateRepository =
            try {
                ServiceLocator.resolve(FlowStateRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(FlowStateRepository::class.java, null)
            }

        val virtualizationUseCase: VirtualizationUseCase =
            try {
                ServiceLocator.resolve(VirtualizationUseCase::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(VirtualizationUseCase::class.java, null)
            }

        // Arguments are positional, so their order must match the presenter's constructor; the
        // FlowManager resolved above is what checkBluetoothAndSelectDevice and showBatteryError
        // later read as presenter.flowManager.
        return ConnectingDevicePresenter(
            bluetoothAdapter,
            connectionInteractor,
            connectionManager,
            localRepository,
            onboardingStateModel,
            analytics,
            bluetoothDevicesRepository,
            readerConfigRepository,
            newPairingNavigation,
            baseFlowStateRepository,
            virtualizationUseCase
        )
    }

    /**
     * Runs the base setup first, then wires back handling and the permission delegate, so both are
     * ready before the user can press back or trigger a permission request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register the back pressed callback
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Bind the permission delegate to this activity
        permissionDelegate.attach(this)
        // Clear the title
        title = getString(FcuStringIds.empty)
    }

    /**
     * Runs on every return to the foreground, including after the Bluetooth-enable prompt or a
     * permission dialog, so one visit can track the view more than once.
     */
    override fun onResume() {
        super.onResume()

        // Path and event data are set before trackView so the event carries the pairing path and
        // the flow value pairing_ideal.
        val analytics = presenter.analytics
        analytics.setPath("payment/point/pairing")
        val eventData = EventData()
        eventData.set("flow", "pairing_ideal")
        analytics.setEventData(eventData)
        analytics.trackView()
    }

    /**
     * areAllGranted decides the outcome alone; the per-permission map is not inspected here.
     */
    override fun onPermissionsResult(
        data: Map<String, Boolean>,
        areAllGranted: Boolean
    ) {
        // If it is all granted
        if (areAllGranted) presenter.startConnection()
        else finish()
        // Runs after either branch, including after finish has been requested in the denied case.
        Q4.b(data)
    }

    override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: Function2<Map<String, Boolean>, Boolean, Unit>
    ) {
        // The callback is handed on unchanged, so the delegate decides when and how it is invoked.
        permissionDelegate.requestPermissions(flow, owner, packageName, callback)
    }

    /**
     * Only two outcomes: with Bluetooth on, the screen is replaced by device selection; with it
     * off, the system enable prompt is shown and this screen stays open.
     */
    fun checkBluetoothAndSelectDevice() {
        // The presenter's scanner contract is cast to BluetoothScanner to reach the platform
        // adapter; any other implementation makes this cast throw ClassCastException.
        if ((presenter.bluetoothAdapter as BluetoothScanner).bluetoothAdapter.isEnabled) {
            val currentStep = ActionsMpos.SelectDevice.name
            val activity = IdealSelectDeviceActivity()
            // as? yields null when the flow manager is not a FlowNavigator, and the null-aware
            // call then passes null to startActivity instead of an intent.
            val flowNavigator = presenter.flowManager as? FlowNavigator
            startActivity(flowNavigator?.createIntent(activity, currentStep))
            // Applied right after startActivity and before finish, so the new screen enters with
            // the hold animation while this one slides down out of view.
            overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down_medium)
            finish()
        } else {
            // ACTION_REQUEST_ENABLE asks the system to turn Bluetooth on; the outcome arrives
            // through enableBluetoothLauncher's result handler, not through this method.
            val enableBluetoothIntent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothLauncher.launch(enableBluetoothIntent)
        }
    }
    /**
     * Hands the battery error to the flow manager and then closes this screen, so the error
     * display does not depend on this activity staying alive.
     */
    fun showBatteryError() {
        // Passed to showErrorConfig together with the BBPOS_BATTERY error kind as the integration
        // messages for this error.
        val integrationMessages = arrayOf("FAILED", "LOW_BATTERY")
        // The text array reuses the no-battery string in its first and fourth slots, around the
        // connect-power text and the back-to-start action label.
        presenter.flowManager.showErrorConfig(
            arrayOf(
                getString(FcuStringRes.mpos_fcu_pairing_ideal_no_battery),
                getString(FcuStringRes.mpos_fcu_pairing_ideal_connect_power),
                getString(FcuStringIds.point_voucher_error_back_to_start_action),
                getString(FcuStringRes.mpos_fcu_pairing_ideal_no_battery)
            ),
            ErrorConfig.ErrorKind.BBPOS_BATTERY,
            true,
            integrationMessages
        )
        // Finishes right after the error is requested, so returning from the error never lands
        // back on this connecting screen.
        finish()
    }

    companion object {
        const val RESULT_CODE = 0
    }
}

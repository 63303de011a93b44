/*
 * Runs the screen where the user picks a card-reader device, with the choice itself handled by
 * IdealSelectDevicePresenter. On creation the activity registers its back handler, attaches the
 * permission delegate, sets the titles and reads fromFlow. fromFlow is then passed to the
 * presenter on back presses and when a device is confirmed. hasRequiredPermissions checks
 * permissions, then the Bluetooth adapter, then the GPS provider, and asks the user to turn on a
 * sensor that is off. onActivityResult runs that check again once the user has turned a sensor on.
 * Dependencies come from ServiceLocator, which is re-initialised once if a lookup fails.
 */
package com.mercadopago.mpos.fcu.features.device.chooser.activities

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.google.android.gms.internal.mlkit_vision_face.S4
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.ViewActionHandler
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.DeviceSelectionBinding
import com.mercadopago.mpos.fcu.features.device.chooser.presenters.IdealSelectDevicePresenter
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.utils.location.LocationSettingsHelper
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionDialogLauncher
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionResultCallback
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.ui.applyTabletOrientation
import com.mercadopago.payment.flow.fcu.PaymentFlowIdRes
import com.mercadopago.payment.flow.fcu.PaymentFlowMenuRes
import com.mercadopago.payment.flow.fcu.utils.IntentHelper
import com.mercadopago.mpos.fcu.features.device.chooser.analytics.DeviceChooserTracker
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class IdealSelectDeviceActivity :
    ActionAbstractActivity<DeviceSelectionView, IdealSelectDevicePresenter>(),
    PermissionResultCallback,
    DeviceSelectionView,
    PermissionDialogLauncher {

    /**
     * Assigned in onBindToView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeviceSelectionBinding
    /**
     * Stays null when neither the saved state nor the launching intent carries KEY_FROM_FLOW.
     */
    var fromFlow: String? = null

    override val mvpView: DeviceSelectionView
        get() = this

    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_device_selection

    override val name: ActionId
        get() = ActionsMpos.SelectDevice

    override val screenName: String
        get() = CHOOSER_SCREEN

    private val permissionDelegate = BasePermissionDelegate()

    /**
     * Enabled from construction and registered in onCreate, so it handles every back press while
     * the activity is started. In an integration flow the screen just closes; otherwise the
     * presenter decides where to go, given fromFlow.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (presenter.isIntegrationFlow()) {
                finish()
                return
            }
            presenter.runView(ViewActionHandler(fromFlow, 9))
        }
    }

    override fun getFlowCategory(): String = POINT_PAYMENT_FLOW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        applyTabletOrientation()
        // Attached before any requestPermission call can reach the delegate.
        permissionDelegate.attach(this)
        configureView()
        // Runs after configureView, so fromFlow is not yet set while the titles are applied.
        processExtras(savedInstanceState)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = DeviceSelectionBinding.bind(view)

        // One listener, wrapping this activity, serves the whole device chooser.
        val listener = DeviceSelectionListener(this)
        with(binding.deviceChooser) {
            setupListener(listener)
        }
    }

    private fun configureView() {
        setTitle(FcuStringResourceIds.mpos_fcu_point_title)
        findViewById<AndesTextView>(FcuIdRes.chooser_device_title).setText(
            FcuStringResourceIds.mpos_fcu_ideal_select_device_title
        )
    }

    private fun processExtras(savedInstanceState: Bundle?) {
        // A restored instance reads only the saved state and ignores the intent, even if the saved
        // bundle lacks the key.
        fromFlow = if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_FROM_FLOW)
        } else {
            intent.getStringExtra(KEY_FROM_FLOW)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(PaymentFlowMenuRes.point_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the help item after sending a "faq" analytics event tagged with the
        // device-forker context and opening the help page. Every other item goes to the default
        // handling.
        return if (item.itemId == PaymentFlowIdRes.help_button) {
            with(presenter) {
                analytics.setPath("faq")
                val eventData = EventData()
                eventData.set("context", CONTEXT_DEVICE_FORKER)
                analytics.setEventData(eventData)
                analytics.trackEvent()
            }
            val helpUri = HelpUrlBuilder.buildHelpUri(CommonsPaymentActionsHelperIDS.BIFURCATE_PAGE_ID)
            val helpIntent = IntentHelper.buildIntent(this, helpUri)
            startActivity(helpIntent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPermissionsResult(grantResults: Map<String, Int>, isAllGranted: Boolean) {
        Q4.b(grantResults)
    }

    override fun onRetry() {
        showRegularLayout()
    }

    /**
     * Forwards straight to the delegate; the callback receives a String and a Boolean from it.
     */
    override fun requestPermission(flow: String, owner: Context, packageName: String, callback: (String, Boolean) -> Unit) {
        permissionDelegate.requestPermissions(flow, owner, packageName, callback)
    }

    /**
     * Each dependency except the tracker is resolved through resolveDependency, so any one of them
     * can trigger the re-initialise-and-retry path.
     */
    override fun createPresenter(): IdealSelectDevicePresenter {
        return IdealSelectDevicePresenter(
            model = resolveDependency<DeviceSelectionModel>(),
            sessionInfoSource = resolveDependency<SessionInfoSource>(),
            flowNavigator = resolveDependency<FlowNavigator>(),
            flowStateRepository = resolveDependency<FlowStateRepository>(),
            analytics = DeviceChooserTracker()
        )
    }

    // On a missing dependency, logs it, re-initialises the dependency graph and looks it up again.
    private inline fun <reified T> resolveDependency(): T {
        // The retry happens after the home navigation has been started. A second
        // DependencyNotFoundException is not caught and propagates to the caller. The final cast
        // to T is unchecked because of erasure.
        val dependency = try {
            ServiceLocator.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null)
        }
        return dependency as T
    }

    /**
     * Returns true only when the Bluetooth and location permissions are granted, the Bluetooth
     * adapter is enabled and the "gps" provider is enabled. Bluetooth is checked first, so each
     * call launches at most one enable request and then returns false. For example, with Bluetooth
     * off and GPS off, only the Bluetooth request starts; GPS is handled on the next pass. When
     * permissions are missing, it returns false without starting a request.
     */
    fun hasRequiredPermissions(): Boolean {
        val isGranted = permissionDelegate.hasPermissions(PermissionsRequest.BluetoothAndLocationRequest)
        S4.a(this, isGranted)
        var isPermissionsGranted = false
        if (isGranted) {
            // The cast expects poiBluetooth to be a BluetoothScanner; any other type throws
            // ClassCastException here.
            if (!(presenter.model.poiBluetooth as BluetoothScanner).bluetoothAdapter.isEnabled) {
                // Permissions are granted but the bluetooth sensor is off
                with(presenter) {
                    analytics.setPath("payment/point/pairing/request_permissions/status")
                    val eventData = EventData()
                    eventData.set("allowed", true)
                    eventData.set("permission", "bluetooth")
                    analytics.setEventData(eventData)
                    analytics.trackEvent()
                }
                // The result comes back to onActivityResult with the ACTIVATE_BLUETOOTH request
                // code.
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), ACTIVATE_BLUETOOTH)
            } else if (!LocationSettingsHelper(this).locationManager.isProviderEnabled("gps")) {
                // Permissions are granted but the GPS provider is off
                with(presenter) {
                    analytics.setPath("payment/point/pairing/request_permissions/status")
                    val eventData = EventData()
                    eventData.set("allowed", true)
                    eventData.set("permission", "location")
                    analytics.setEventData(eventData)
                    analytics.trackEvent()
                }
                // Uses a second LocationSettingsHelper instance rather than the one created for
                // the check.
                LocationSettingsHelper(this).ensureLocationEnabled(
                    CallbackDispatcher(this, 7)
                )
            } else {
                isPermissionsGranted = true
            }
        }
        return isPermissionsGranted
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results, and request codes other than the two sensor codes, do
        // nothing beyond the superclass handling.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ACTIVATE_BLUETOOTH -> trackSensorEnabled("bluetooth")
                ACTIVATE_LOCATION_SENSOR -> trackSensorEnabled("location")
                else -> return
            }
            // Confirms the device only after a full re-check. If Bluetooth was just enabled but
            // GPS is still off, this call launches the location request instead, and confirmation
            // waits for that result.
            if (hasRequiredPermissions()) {
                presenter.confirmDevice(fromFlow)
            }
        }
    }

    /**
     * Records that the user allowed the named sensor to be turned on; the sensor name is either
     * "bluetooth" or "location".
     */
    private fun trackSensorEnabled(sensor: String) {
        with(presenter) {
            analytics.setPath("payment/point/pairing/request_enable_sensor/status")
            val eventData = EventData()
            eventData.set("allowed", true)
            eventData.set("sensor", sensor)
            analytics.setEventData(eventData)
            analytics.trackEvent()
        }
    }

    companion object {
        private const val CONTEXT_DEVICE_FORKER = "Device Forker"
        /**
         * ACTIVATE_BLUETOOTH and ACTIVATE_LOCATION_SENSOR must stay distinct, since
         * onActivityResult tells the two sensors apart by these values.
         */
        private const val ACTIVATE_BLUETOOTH = 105
        private const val ACTIVATE_LOCATION_SENSOR = 1005
        /**
         * The same key is read from both the saved-instance bundle and the launching intent.
         */
        private const val KEY_FROM_FLOW = "fromFlow"
        private const val POINT_PAYMENT_FLOW = "point_payment"
        /**
         * Public and returned as screenName.
         */
        const val CHOOSER_SCREEN = "DEVICE_SELECTION"
    }
}

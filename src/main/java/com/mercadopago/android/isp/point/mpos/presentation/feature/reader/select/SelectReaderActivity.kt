/*
 * Runs the reader selection screen: it builds a SelectReaderPresenter from service-locator
 * dependencies, attaches a DeviceSelectionListener to the device chooser, and holds back progress
 * behind a chain of checks. In checkRequiredPermissions, Bluetooth and location permissions are
 * confirmed first, then Bluetooth must be on, then the GPS provider must be enabled, and only then
 * does presenter.proceedWithDevice run. Any system prompt that returns RESULT_OK, and any
 * permission result where everything is granted, calls checkRequiredPermissions again, so the
 * checks repeat in that order until all pass. Analytics events go through presenter.tracker before
 * the Bluetooth and GPS prompts and when a prompt is accepted.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.google.android.gms.internal.mlkit_vision_face.S4
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SelectReaderUseCase
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.DeviceSelectionBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.utils.location.LocationSettingsHelper
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionDialogLauncher
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionResultCallback
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationUtils
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class SelectReaderActivity : ActionAbstractActivity<ReaderSelectView, SelectReaderPresenter>(), ReaderSelectView, PermissionResultCallback, PermissionDialogLauncher {

    private lateinit var binding: DeviceSelectionBinding
    /**
     * The base class receives this layout through getLayoutResourceId.
     */
    private val layoutResId = FcuLayoutRes.mpos_fcu_activity_device_selection
    /**
     * Shared by two paths: checkRequiredPermissions asks it whether the Bluetooth and location
     * permissions are all granted, and requestPermission forwards permission requests to it.
     */
    private val permissionDelegate = BasePermissionDelegate()

    /**
     * Registered while the activity is being constructed, because AndroidX requires registration
     * before the activity reaches STARTED. Only RESULT_OK is handled, so a declined Bluetooth
     * prompt leaves the flow where it is until something else calls checkRequiredPermissions
     * again.
     */
    private val bluetoothEnableLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Records that the Bluetooth prompt was accepted before the chain runs again, so
                // the next pass can get past the Bluetooth check.
                val analytics = presenter.tracker.analytics
                analytics.setPath("payment/point/pairing/request_enable_sensor/status")
                val eventData = EventData()
                eventData.set("allowed", true)
                eventData.set("sensor", "bluetooth")
                analytics.setEventData(eventData)
                analytics.trackEvent()
                // User turned on Bluetooth
                checkRequiredPermissions()
            }
        }

    private fun checkRequiredPermissions() {
        val allGranted = permissionDelegate.toRequestPermissions(
            PermissionsRequest.BluetoothAndLocationRequest
        )
        // S4.a is called with the combined result whether or not the permissions were granted.
        S4.a(this, allGranted)

        // If any permission is missing, nothing more happens here; onPermissionsResult calls this
        // method again once every requested permission is granted.
        if (allGranted) {
            // Check Bluetooth
            val isBluetoothEnabled = PairingReaderFacade.instance.pairingUseCase.value.isBluetoothOn()
            // Bluetooth is checked before GPS. Returning after launching the prompt keeps
            // proceedWithDevice from running until the launcher callback starts the chain again.
            if (!isBluetoothEnabled) {
                val analytics = presenter.tracker.analytics
                analytics.setPath("payment/point/pairing/request_permissions/status")
                val eventData = EventData()
                eventData.set("allowed", true)
                eventData.set("permission", "bluetooth")
                analytics.setEventData(eventData)
                analytics.trackEvent()

                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                bluetoothEnableLauncher.launch(enableBtIntent)
                return
            }


            // One LocationSettingsHelper is created for this check and a second one for the prompt
            // below. Here proceedWithDevice runs from the ensureLocationEnabled callback instead,
            // and the return stops it from also running directly.
            if (!LocationSettingsHelper(this).locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val analytics = presenter.tracker.analytics
                analytics.setPath("payment/point/pairing/request_permissions/status")
                val eventData = EventData()
                eventData.set("allowed", true)
                eventData.set("permission", "location")
                analytics.setEventData(eventData)
                analytics.trackEvent()
                LocationSettingsHelper(this).ensureLocationEnabled {
                    presenter.proceedWithDevice()

                }
                return
            }
            // Reached only when the permissions are granted, Bluetooth reports on and the GPS
            // provider is enabled.
            presenter.proceedWithDevice()

        }
    }

    /**
     * Handles results that arrive through the request-code path, whatever the request code is. Any
     * RESULT_OK is tracked as the location sensor being enabled and then starts the chain again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val analytics = presenter.tracker.analytics
            analytics.setPath("payment/point/pairing/request_enable_sensor/status")
            val eventData = EventData()
            eventData.set("allowed", true)
            eventData.set("sensor", "location")
            analytics.setEventData(eventData)
            analytics.trackEvent()
            checkRequiredPermissions()
        }
    }


    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is assigned here, so onCreate's later use of binding depends on this method
        // having run first.
        binding = DeviceSelectionBinding.bind(view).apply {
            this@SelectReaderActivity.binding = this

            deviceChooser.setupListener(
                DeviceSelectionListener(
                    this@SelectReaderActivity,
                ),
            )
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to the callback supplied by the base class, which is tied to this
        // activity's lifecycle.
        this.onBackPressedDispatcher.addCallback(this, this.getOnBackPressedCallback())
        OrientationUtils.applyTabletOrientation(this)
        setTitle(FcuStringResourceIds.mpos_fcu_point_title)
        // binding is lateinit, so this line throws UninitializedPropertyAccessException unless
        // onBindToView already ran during super.onCreate.
        binding.title.setText(FcuStringResourceIds.mpos_fcu_ideal_select_device_title)
    }

    override fun createPresenter(): MvpPresenter<*> {

        // Each dependency is resolved at most twice. After a DependencyNotFoundException, the
        // error is logged, MposModuleRegistrar.init and HomeNavigator.navigateHome run, and the lookup is retried. A second failure
        // propagates out of createPresenter.
        val localRepository = try {
            ServiceLocator.resolveWithParams<LocalRepository>(LocalRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<LocalRepository>(LocalRepository::class.java, null)
        }
        val getSelectDeviceUseCase = SelectReaderUseCase(localRepository)
        val sessionRepository = try {
            ServiceLocator.resolveWithParams<SessionInfoSource>(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<SessionInfoSource>(SessionInfoSource::class.java, null)
        }
        val flowManager = try {
            ServiceLocator.resolveWithParams<FlowNavigator>(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<FlowNavigator>(FlowNavigator::class.java, null)
        }
        val flowStateRepository = try {
            ServiceLocator.resolveWithParams<FlowStateRepository>(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<FlowStateRepository>(FlowStateRepository::class.java, null)
        }
        // The use case wraps the local repository, and the other three resolved dependencies go
        // straight to the presenter.
        return SelectReaderPresenter(
            useCase = getSelectDeviceUseCase,
            sessionRepository = sessionRepository,
            flowManager = flowManager,
            flowStateRepository = flowStateRepository
        )

    }

    override fun getFlowCategory(): String = "point_payment"

    override fun getLayoutResourceId(): Int {
        return layoutResId
    }

    /**
     * Identifies this screen to the flow engine as the SelectDevice action.
     */
    override fun getName(): ActionId {
        return ActionsMpos.SelectDevice
    }

    override fun getScreenName(): String {
        return "DEVICE_SELECTION"
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the help menu, whose help_button is handled in onOptionsItemSelected.
        menuInflater.inflate(MenuRes.point_help, menu)
        return true
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            FcuViewIds.help_button -> {
                // Tracks the help tap on the faq path, then opens the help page for the
                // bifurcation page id through a deep-link intent. Returning true marks the item as
                // consumed.
                val analytics = presenter.tracker.analytics
                analytics.setPath("faq")
                val eventData = EventData()
                eventData.set("context", "Device Forker")
                analytics.setEventData(eventData)
                analytics.trackEvent()

                val intent = DeepLinkNavigator.buildIntent(
                    this,
                    HelpUrlBuilder.buildHelpUri(
                        CommonsPaymentActionsHelperIDS.BIFURCATE_PAGE_ID
                    )
                )
                startActivity(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRetry() {
        // A retry only restores the regular layout and does not run the permission chain again.
        showRegularLayout()
    }
    override fun onPermissionsResult(data: MutableMap<String, Boolean>, allGranted: Boolean) {
        // A partial grant does not restart the chain, but Q4.b still receives the per-permission
        // map in both cases.
        if (allGranted) {
            checkRequiredPermissions()
        }
        Q4.b(data)
    }

    override fun requestPermission(flow: String, owner: Context, packageName: String, callback: (String, Map<String, Boolean>) -> Unit) {
        // Sends requests to the same delegate that checkRequiredPermissions checks, so both share
        // one permission state.
        permissionDelegate.requestPermissions(flow, owner, packageName, callback);
    }
}

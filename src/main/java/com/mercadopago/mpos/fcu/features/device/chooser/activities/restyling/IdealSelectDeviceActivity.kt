/*
 * Shows the device-selection screen as Compose content and routes the user's choice. A TTP choice
 * goes straight to a deep link, while a reader choice must first pass Bluetooth permission,
 * Bluetooth adapter and GPS checks before the presenter is told a device was chosen. The presenter
 * comes from the dependency container and supplies the repositories, analytics and reader manager
 * used here. Each unmet check starts a system prompt and returns false, and the prompt's result
 * calls ensureBluetoothAndLocation again so the chain resumes. The calling flow name is kept in
 * fromFlow and passed on with back navigation and device choice.
 */
package com.mercadopago.mpos.fcu.features.device.chooser.activities.restyling

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.google.android.gms.internal.mlkit_vision_face.l5
import com.google.android.gms.internal.mlkit_vision_face.n5
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.presentation.extensions.ActivityNavigator
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.commons.compose.components.ComposeAction
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.device.chooser.delegate.IdealSelectDeviceComposeDelegate
import com.mercadopago.mpos.fcu.features.device.chooser.presenters.IdealSelectDevicePresenter
import com.mercadopago.mpos.fcu.features.device_selection.views.IdealDeviceSelectionView
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.utils.location.LocationHelper
import com.mercadopago.payment.flow.fcu.configurations.AppConfigurations
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentMethodRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionFlowListener
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionRequester
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.ui.UiEvent
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothReaderManager
import java.util.Locale
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class IdealSelectDeviceActivity :
    ActionAbstractActivity<IdealDeviceSelectionView, IdealSelectDevicePresenter>(),
    PermissionRequester,
    IdealDeviceSelectionView,
    PermissionFlowListener {

    /**
     * Name of the flow that opened this screen, forwarded to the presenter on back navigation and
     * on device choice; null when neither the saved state nor the intent carries it.
     */
    var fromFlow: String? = null
    private val permissionDelegate = BasePermissionDelegate()
    /**
     * Registered while the activity is constructed, as the result API requires registration before
     * the activity starts; whatever the user answers to the enable-Bluetooth prompt, the callback
     * re-runs the readiness chain.
     */
    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ensureBluetoothAndLocation() }

    override val name: ActionId = ActionsMpos.SelectDevice
    override val flowCategory: String = "point_payment"
    override val screenName: String = "DEVICE_SELECTION"
    override val layoutResourceId: Int = LayoutIds.mpos_fcu_compose_base
    override val mvpView: MvpView by lazy { IdealSelectDeviceComposeDelegate(this) }
    /**
     * Enabled from creation, so every back press goes to handleBackPressed instead of the default
     * finishing.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding the callback to this lifecycle owner removes it automatically when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        UiEvent.register(this)
        permissionDelegate.attach(this)
        // Saved state takes priority over the intent, so after recreation the restored value is
        // used even if the intent still holds the extra.
        fromFlow = if (savedInstanceState != null) {
            savedInstanceState.getString("fromFlow")
        } else {
            intent.getStringExtra("fromFlow")
        }
    }

    /**
     * Returning false keeps the options menu from being shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        val actionBar = supportActionBar
        actionBar?.h()

        val binding = ActivityCardTypeBinding.bind(view)
        // All screen content, including the back and help actions, is drawn by this Compose tree,
        // which is why showDeviceOptions and setTitle do nothing.
        binding.composeView.setContent {
            DeviceSelectionContent(
                onOptionSelected = ::onOptionSelected,
                onBackPressed = ::handleBackPressed,
                onHelpIntentClick = ::openHelpIntent
            )
        }
    }

    override fun showDeviceOptions(deviceOptions: List<PoiType>) {
        // Do nothing: the options are rendered by the compose content.
    }

    /**
     * With no devices available, the screen leaves for the home screen instead of showing an empty
     * list.
     */
    override fun showNoDevicesFound() {
        AppConfigurations.navigation.navigateHome(this, true)
    }

    override fun onRetry() {
        showRegularLayout()
    }

    /**
     * Resolves the presenter from the dependency container. If it is not registered, the error is
     * logged, the module registrar is initialized, home navigation is started and resolution is
     * tried once more. A second DependencyNotFoundException is not caught and propagates to the
     * caller.
     */
    override fun createPresenter(): IdealSelectDevicePresenter {
        val resolved = try {
            DependencyContainer.resolve(IdealSelectDevicePresenter::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(IdealSelectDevicePresenter::class.java, null)
        }
        return resolved as IdealSelectDevicePresenter
    }

    override fun setTitle(titleId: Int) {
        /* Do nothing, the title is hide in the compose implementation. */
    }

    /**
     * Integration flows simply close this screen; other flows hand the back action to the
     * presenter as a ComposeAction carrying fromFlow.
     */
    private fun handleBackPressed() {
        if (presenter.isIntegrationFlow) {
            finish()
        } else {
            presenter.runView(ComposeAction(fromFlow, 6))
        }
    }

    /**
     * Tracks a faq event with its context before opening the help page through a deep link built
     * from the bifurcate page id.
     */
    private fun openHelpIntent() {
        presenter.analytics.apply {
            setPath("faq")
            setEventData(EventData().apply {
                this.set("context", "Device Forker")
            })
            trackEvent()
        }
        startActivity(
            DeepLinkNavigator.buildIntent(
                this,
                PaymentActionsHelper.buildUri(CommonsPaymentActionsHelperIDS.BIFURCATE_PAGE_ID)
            )
        )
    }

    /**
     * Handles a selection string from the Compose content. Only the exact string TTP takes the
     * tap-to-pay path. Any other string must match a PoiType constant name: for an unknown value,
     * valueOf throws, runCatching turns that into null, and the tap is ignored.
     */
    private fun onOptionSelected(option: String) {
        when {
            option == "TTP" -> {
                // The cast fails with ClassCastException if the repository is another
                // implementation; the method is stored in lowercase, so TTP is saved as ttp.
                presenter.trackTtpSelection()
                (presenter.paymentMethodRepository as PaymentMethodRepositoryImpl)
                    .saveSelectedMethod(option.lowercase(Locale.ROOT))

                val context = baseContext
                // One of two deep links is chosen by a check on the current session; the second
                // starts a new payment with method ttp, and both mark the origin as the readers
                // forker.
                val uri = Uri.parse(
                    if (a5.h((presenter.sessionRepository as SessionRepositoryImpl).getSession())) {
                        "mercadopago://start_ttp#from=readers_forker&oc.component=ttp"
                    } else {
                        "mercadopago://start_new_payment?method=ttp#from=readers_forker&oc.component=ttp"
                    }
                )
                val deepLinkNavigator = DeepLinkNavigator.buildIntent(context, uri)
                deepLinkNavigator.putExtra("CUSTOM_ON_BACK_PRESSED", true)
                ActivityNavigator.launch(this, deepLinkNavigator, true)
            }

            else -> {
                val selectedDevice = runCatching { PoiType.valueOf(option) }.getOrNull()
                if (selectedDevice != null) {
                    presenter.trackDeviceSelection(selectedDevice)
                    // onDeviceChosen runs here only when every check already passed; otherwise it
                    // is reached later from the prompt callbacks.
                    if (ensureBluetoothAndLocation()) {
                        presenter.onDeviceChosen(fromFlow)
                    }
                }
            }
        }
    }

    /**
     * Only successful results with request code 1005 are acted on: the location-enabled event is
     * tracked, and the readiness chain is retried, continuing to onDeviceChosen when it passes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1005 -> {
                    presenter.trackLocationSensorEnabled()
                    if (ensureBluetoothAndLocation()) presenter.onDeviceChosen(fromFlow)
                }
            }
        }
    }

    /**
     * Checks Bluetooth permission, then adapter state, then the GPS provider, stopping at the
     * first unmet step. For example, with permission granted and Bluetooth on but GPS off, it
     * starts the location prompt and returns false; that prompt's callback calls this method again
     * and, on true, onDeviceChosen. It returns true only when all three pass, and without
     * permission it returns false without starting any prompt itself.
     */
    fun ensureBluetoothAndLocation(): Boolean {
        val hasPermission =
            permissionDelegate.areGranted(PermissionsRequest.BluetoothPermissions)
        n5.a(this, hasPermission)

        var allReady = false
        if (hasPermission) {
            // Bluetooth
            val bt = (presenter.deviceSelectionModel.readerManager as BluetoothReaderManager).bluetoothAdapter
            if (!bt.isEnabled) {
                presenter.trackBluetoothPermission()
                bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                // Location
                val lm = LocationHelper(this).locationManager
                // Only the GPS provider is checked, so network location alone does not count as
                // enabled.
                val enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!enabled) {
                    presenter.trackLocationPermission()
                    LocationHelper(this).ensureLocationEnabled {
                        presenter.trackLocationSensorEnabled()
                        if (ensureBluetoothAndLocation()) presenter.onDeviceChosen(
                            fromFlow
                        )
                    }
                } else {
                    allReady = true
                }
            }
        }
        return allReady
    }

    override fun launchPermissionFlow(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Boolean, Context) -> Unit
    ) {
        // Permission flows go through the delegate attached in onCreate.
        permissionDelegate.launchPermissionFlow(flow, owner, packageName, callback)
    }

    override fun handleTtpData(data: MutableMap<String, Any?>, isAllowed: Boolean) {
        l5.b(data)
    }
}

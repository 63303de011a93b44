/*
 * Shows the Bluetooth card readers paired with the phone and lets the user update, use or remove
 * them. The activity builds the list adapter and a presenter from service-locator dependencies,
 * then passes clicks and permission results back to the presenter. The presenter's model keeps the
 * paired-device list, and the adapter keeps its own copy of the readers. loadPairedDevices and
 * onDeleteClick change those lists and then ask the presenter to refresh the view. All dependency
 * lookups go through resolveDependency, which retries once after setting up the module again.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.android.isp.point.commons.utils.extensions.ButtonExtensions
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.PairedDevicesSettingsBinding
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.settings.device.analytic.DevicePairingTracking
import com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter.IdealPairedDevicesSettingsPresenter
import com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter.RunViewAction
import com.mercadopago.mpos.fcu.features.settings.device.ideal.view.IdealDeviceSettingsView
import com.mercadopago.mpos.fcu.features.settings.device.model.DeviceSettingsModeEnum
import com.mercadopago.mpos.fcu.features.settings.device.model.PairedDevicesSettingsModelImpl
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionDialogLauncher
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionResultCallback
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class IdealPairedDevicesSettingsActivity :
    PointMvpAbstractActivity<IdealDeviceSettingsView, IdealPairedDevicesSettingsPresenter>(),
    IdealDeviceSettingsView, PermissionResultCallback, PermissionDialogLauncher {

    private val layoutResourceId = R.layout.mpos_fcu_activity_ideal_paired_devices_settings

    lateinit var deviceAdapter: IdealPairedDeviceSettingsListAdapter

    lateinit var binding: PairedDevicesSettingsBinding

    val permissionDelegate = BasePermissionDelegate()

    /**
     * Resolved lazily on first access and outside resolveDependency, so a missing FlowNavigator is
     * not retried here.
     */
    val flow by lazy {
        ServiceLocator.resolve(FlowNavigator::class.java, null)
    }

    /**
     * Asks the user to turn Bluetooth on when it is disabled.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 10),
    )

    /**
     * Resolves a dependency; when it is missing, logs the error, sets the dependencies up again and retries.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> resolveDependency(): T =
        try {
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            // The second lookup below is not caught, so if registration still does not provide the
            // type, DependencyNotFoundException reaches the caller.
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null) as T
        }

    override fun onBindToView(v: View) {
        super.onBindToView(v)
        binding = PairedDevicesSettingsBinding.bind(v)

        binding.toolbarTitle.text = getString(R.string.mpos_fcu_ideal_point_devices)
        binding.noPairedDevicesTitle.text = getString(R.string.mpos_fcu_no_devices_found_title)
        binding.noPairedDevicesSubtitle.setText(R.string.mpos_fcu_no_device_connected_help)
        binding.deleteAllDevices.apply {
            setAndesButtonModifier(ButtonExtensions.createDangerButton())
            setOnClickListener(DeviceSettingsClickListener(this@IdealPairedDevicesSettingsActivity, 6))
        }
        binding.arrowBack.setOnClickListener(DeviceSettingsClickListener(this, 0))
        binding.toolbarDone.setOnClickListener(DeviceSettingsClickListener(this, 1))
        binding.actionBarDelete.setOnClickListener(DeviceSettingsClickListener(this, 2))
        // deviceAdapter must already be set when this runs, or the lateinit read throws.
        binding.deviceList.adapter = deviceAdapter
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter is built before super.onCreate because the code below uses binding right
        // after super.onCreate. That relies on onBindToView having run inside it, and onBindToView
        // reads deviceAdapter.
        val bluetoothScannerContract = resolveDependency<BluetoothScannerContract>()
        val instance = resolveDependency<com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator>()
        val readerConfigRepository = resolveDependency<ReaderConfigRepository>()
        deviceAdapter = IdealPairedDeviceSettingsListAdapter(
            (bluetoothScannerContract),
            (instance),
            (readerConfigRepository),
            onDeviceClick = ::onUpdateClick,
            onDeviceConnect = ::onPaymentClick,
            onDeviceDelete = ::onDeleteClick
        )
        super.onCreate(savedInstanceState)
        // The delegate is attached only after super.onCreate, so requestPermission calls depend on
        // this step having run.
        permissionDelegate.attach(this)

        showProgressLayout()
        setRetainInstance(true)
        supportActionBar?.apply {
            h()
            s(false)
        }

        binding.connectOtherDeviceButton.setOnClickListener(
            DeviceSettingsClickListener(this, 3)
        )
        binding.connectDeviceButton.setOnClickListener(
            DeviceSettingsClickListener(this, 4)
        )
        binding.buyDeviceButton.setOnClickListener(
            DeviceSettingsClickListener(this, 5)
        )
    }

    private fun onUpdateClick(reader: BluetoothReader) {
        // The safe call skips the stop when there is no connection service, then the update screen
        // opens for the tapped reader.
        presenter.connectionInteractor.connectionService?.stop()
        MposOTAUpdateFTUActivity.start(this, reader, reader.device.name)
    }

    private fun onPaymentClick(reader: BluetoothReader) {
        // The order matters: the connection is stopped and the reader saved before the payment
        // deeplink opens, and finish closes this screen after it.
        val presenter = presenter
        presenter.connectionInteractor.stopConnection()
        presenter.model.saveReaderSettings(reader)
        presenter.clearLastAmountAndCart()
        presenter.settingFlowUseCase.updateSettingFlow(true)
        val deeplink = "mercadopago://start_new_payment?method=point"
        openDeeplink(this, deeplink, true)
        finish()
    }

    private fun onDeleteClick(position: Int, device: BluetoothReader) {
        val presenter = presenter
        // The model removes by adapter position, so the position must still match the model's list
        // order. notifyDataSetChanged then redraws the whole list rather than one row.
        presenter.model.removePairedDevice(position)
        deviceAdapter.notifyDataSetChanged()
        val address = device.device.address
        presenter.model.resetPoiType()
        presenter.model.removePoiTypeBoundedDevice(address)
        // Switching to delete mode before action 2 lets the same refresh that loadPairedDevices
        // uses pick the delete layout.
        presenter.deviceSettingsMode = DeviceSettingsModeEnum.DELETE_DEVICE_MODE
        presenter.runView(RunViewAction(presenter, 2))
    }

    /**
     * Each dependency goes through resolveDependency, so a missing one triggers the
     * re-registration and retry. DevicePairingTracking is created directly.
     */
    override fun createPresenter() = IdealPairedDevicesSettingsPresenter(
        resolveDependency<PairedDevicesSettingsModelImpl>(),
        resolveDependency<BluetoothScannerContract>(),
        resolveDependency<NoPairedDevicesMessage>(),
        DevicePairingTracking(),
        resolveDependency<ConnectionInteractor>(),
        resolveDependency<SettingFlowUseCase>(),
        resolveDependency<StatusRepo>()
    )

    override fun getFlowCategory() = "settings"

    override fun getLayoutResourceId() = layoutResourceId

    override fun getScreenName() = "POINT/DEVICE_MLB"

    override fun onRetry() {
        // Retry reruns action 0, the same action run after all permissions are granted.
        presenter.runView(RunViewAction(presenter, 0))
    }

    override fun onStart() {
        // forceForeground is set before super.onStart, so it is already in place while the base
        // class starts.
        LockSettings.instance.forceForeground = true
        super.onStart()
        M4.e(binding.noPairedDevicesImage, presenter.odrImages.getNoPairedDevicesKey())
        showRegularLayout()
        // The connection service is bound on every start, not only on first creation.
        presenter.connectionInteractor.bindService()
    }

    fun loadPairedDevices() {
        // The model list is emptied first. If no readers are found, or Bluetooth is off, the model
        // stays empty and the mode is not changed.
        presenter.model.clearPairedDevices()
        binding.deviceList.recycledViewPool.a()

        // The cast assumes the presenter's scanner is a BluetoothScanner; any other
        // BluetoothScannerContract implementation throws ClassCastException here.
        if ((presenter.bluetoothScanner as BluetoothScanner).bluetoothAdapter.isEnabled) {
            val readers = presenter.model.discoverReaders()
            if (readers.isNotEmpty()) {
                deviceAdapter.apply {
                    // The adapter's list is replaced in place, and the same readers are then added
                    // to the model, so both lists start in the same order.
                    this.readers.apply {
                        clear()
                        addAll(readers)
                    }
                    notifyDataSetChanged()
                }
                presenter.model.addPairedDevices(readers)
                presenter.deviceSettingsMode = DeviceSettingsModeEnum.ADD_DEVICE_MODE
            }
        } else {
            // With Bluetooth off, only the enable request is launched. Nothing is discovered on
            // this call.
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothLauncher.launch(enableIntent, null)
        }

        // Runs in every branch, including the empty and Bluetooth-off cases, so the view always
        // refreshes after a load.
        presenter.runView(RunViewAction(presenter, 2))
    }

    /**
     * Both device containers are hidden, so only the empty-state container shows.
     */
    fun showEmptyState() {
        binding.addDeviceContainer.visibility = View.GONE
        binding.deleteDeviceContainer.visibility = View.GONE
        binding.emptyDevicesContainer.visibility = View.VISIBLE
    }

    override fun onPermissionsResult(data: Map<String, Boolean>, isAllGranted: Boolean) {
        // One denied permission is enough to close the screen. Only an all-granted result reloads
        // through action 0.
        if (isAllGranted) {
            presenter.runView(RunViewAction(presenter, 0))
        } else {
            finish()
        }
        Q4.b(data)
    }

    override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Map<String, Boolean>, Boolean) -> Unit
    ): Unit {
        // The callback is passed straight to the delegate and is not routed through
        // onPermissionsResult here.
        permissionDelegate.requestPermissions(flow, owner, packageName, callback)
    }

    override fun getMvpView(): IdealDeviceSettingsView = this

    /**
     * The shield shows only when the operator has neither permission. With only "collect",
     * hasAnyCollaboratorPermission is true and this returns false.
     */
    override fun showShield() = !OperatorPermissions.hasAnyCollaboratorPermission("collect_on_site", "collect")

    companion object
}

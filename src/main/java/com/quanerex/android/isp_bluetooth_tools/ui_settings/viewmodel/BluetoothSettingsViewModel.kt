/*
 * Connects a Bluetooth settings screen to the shared controllers in ManagersConfig. It casts each
 * controller to its concrete class, installs callbacks on it, and turns what those callbacks
 * report into LiveData values and one SharedFlow that the UI observes. Construction reads the
 * adapter state, hooks bond-state reports and registers the connection broadcast. Later calls
 * toggle the adapter, run discovery, and pair or unpair devices. onCleared stops discovery and
 * unregisters whichever state, bond and connection receivers are still held.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.viewmodel

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.quanerex.android.isp_bluetooth_tools.core.config.ManagersConfig
import com.quanerex.android.isp_bluetooth_tools.core.connect.domain.controller.ConnectControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.BondedDeviceProvider
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.DiscoveryControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.domain.IgnitorControllerImp
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state.BluetoothState
import com.quanerex.android.isp_bluetooth_tools.core.pair.domain.controller.PairControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.state.BluetoothBondState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * bluetoothManagers must hold the Impl classes that the methods below cast to; any other
 * implementation makes those casts throw ClassCastException.
 */
class BluetoothSettingsViewModel(
    private val bluetoothManagers: ManagersConfig,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Holds only the state read once at construction; changes requested through setBluetoothState
     * are reported on newBluetoothState instead.
     */
    private val _bluetoothState: MutableLiveData<BluetoothState> = MutableLiveData()
    val bluetoothState: LiveData<BluetoothState> = _bluetoothState

    private val _newBluetoothState: MutableLiveData<BluetoothState> = MutableLiveData()
    val newBluetoothState: LiveData<BluetoothState> = _newBluetoothState

    /**
     * Fed by DEVICE_CHANGED reports. Several posts made before the main thread runs collapse into
     * the last one, as LiveData.postValue keeps only the latest value.
     */
    private val _bluetoothDiscoveredDeviceChanged: MutableLiveData<BluetoothItemDevice> =
        MutableLiveData()
    val bluetoothDiscoveredDeviceChanged: LiveData<BluetoothItemDevice> =
        _bluetoothDiscoveredDeviceChanged

    /**
     * Filled only when getBluetoothPairedDevices is called, with a fresh list each time.
     */
    private val _bluetoothPairedDeviceList: MutableLiveData<MutableList<BluetoothDevice>> =
        MutableLiveData()
    val bluetoothPairedDeviceList: LiveData<MutableList<BluetoothDevice>> =
        _bluetoothPairedDeviceList

    /**
     * Set true on STARTED and false on any status that ends discovery.
     */
    private val _bluetoothDiscoveringProcessFlag: MutableLiveData<Boolean> = MutableLiveData()
    val bluetoothDiscoveringProcessFlag: LiveData<Boolean> = _bluetoothDiscoveringProcessFlag

    /**
     * Only ever posted true, never reset here.
     */
    private val _bluetoothEmptyDevicesFlag: MutableLiveData<Boolean> = MutableLiveData()
    val bluetoothEmptyDevicesFlag: LiveData<Boolean> = _bluetoothEmptyDevicesFlag

    private val _bluetoothDeviceConnectionChanged: MutableLiveData<BluetoothDevice> =
        MutableLiveData()
    val bluetoothDeviceConnectionChanged: LiveData<BluetoothDevice> =
        _bluetoothDeviceConnectionChanged

    /**
     * Also receives NONE directly from pairDevice when createBond refuses to start.
     */
    private val _bluetoothDeviceBondState:
            MutableLiveData<Pair<BluetoothBondState, BluetoothDevice>> =
        MutableLiveData()
    val bluetoothDeviceBondState: LiveData<Pair<BluetoothBondState, BluetoothDevice>> =
        _bluetoothDeviceBondState

    /**
     * With no replay or buffer, emit suspends until every current collector takes the device, and
     * devices emitted while nobody collects are dropped.
     */
    private val _bluetoothDiscoveredDevice: MutableSharedFlow<BluetoothItemDevice> =
        MutableSharedFlow()
    val bluetoothDiscoveredDevice: SharedFlow<BluetoothItemDevice>
        get() = _bluetoothDiscoveredDevice.asSharedFlow()

    /**
     * The state read and the bond hook run in launched coroutines and may finish after init
     * returns. The connection broadcast is registered synchronously.
     */
    init {
        postBluetoothState()
        getPairState()
        registerBtConnectionBroadcast()
    }

    /**
     * Only installs the callback; the bond receiver itself is registered lazily by pairDevice.
     */
    private fun getPairState() =
        viewModelScope.launch(dispatcher) {
            (bluetoothManagers.pairController as PairControllerImpl).bondStateCallback = ::notifyBondState
        }

    private fun notifyBondState(state: BluetoothBondState, device: BluetoothDevice) {
        _bluetoothDeviceBondState.postValue(Pair(state, device))
    }

    /**
     * The callback ignores its first argument and forwards only the device.
     */
    private fun registerBtConnectionBroadcast() {
        val connectController = bluetoothManagers.connectController as ConnectControllerImpl

        connectController.callback = { _, device ->
            _bluetoothDeviceConnectionChanged.postValue(device)
        }

        (bluetoothManagers.connectController as ConnectControllerImpl).registerBroadcast()
    }

    /**
     * Replaces any earlier stateCallback, so only the latest request's handler is active.
     */
    private fun setBluetoothStateCallback() {
        (bluetoothManagers.ignitorController as IgnitorControllerImp).stateCallback = { state ->
            _newBluetoothState.postValue(state)
            // The state receiver is only needed until the requested change is reported
            val ignitorController = bluetoothManagers.ignitorController as IgnitorControllerImp
            ignitorController.contextReference.get()?.let { context ->
                ignitorController.stateReceiver?.let { receiver ->
                    context.unregisterReceiver(receiver)
                    // Clearing the field keeps onCleared from unregistering the same receiver
                    // again, which Android rejects with IllegalArgumentException.
                    ignitorController.stateReceiver = null
                }
            }
        }
    }

    /**
     * Does not clear bluetoothDiscoveringProcessFlag itself.
     */
    fun finishBtDiscovery() {
        (bluetoothManagers.discoveryController as DiscoveryControllerImpl).stopDiscovery()
    }

    /**
     * Runs on dispatcher; nothing is posted here.
     */
    fun forgetDevice(device: BluetoothItemDevice) {
        viewModelScope.launch(dispatcher) {
            (bluetoothManagers.pairController as PairControllerImpl).unpairDevice(device)
        }
    }

    /**
     * Runs on the caller's thread, copying the bonded set into a new mutable list.
     */
    fun getBluetoothPairedDevices() {
        _bluetoothPairedDeviceList.postValue((bluetoothManagers.boundDevicesController as BondedDeviceProvider).getBondedDevices().toMutableList())
    }

    private fun postBluetoothState() =
        viewModelScope.launch(dispatcher) {
            _bluetoothState.postValue((bluetoothManagers.ignitorController as IgnitorControllerImp).checkState())
        }

    /**
     * Replaces any earlier detection callback before starting discovery. For DEVICE_FOUND and
     * DEVICE_CHANGED the newest device is taken as devices.last(), so devices must be non-empty or
     * last() throws NoSuchElementException.
     */
    fun getEachBluetoothAvailableDevice() {
        (bluetoothManagers.discoveryController as DiscoveryControllerImpl).detectionCallback = { state, devices, _ ->
            when (state) {
                BluetoothDetectionStatus.STARTED ->
                    _bluetoothDiscoveringProcessFlag.postValue(true)
                // Each device is emitted in its own coroutine because emit suspends, and the
                // callback cannot.
                BluetoothDetectionStatus.DEVICE_FOUND ->
                    viewModelScope.launch(dispatcher) {
                        // Devices for which Q4.d returns false are neither emitted nor posted.
                        devices.last().let { device ->
                            if (Q4.d(device.device))
                                _bluetoothDiscoveredDevice.emit(device)
                        }
                    }
                BluetoothDetectionStatus.DEVICE_CHANGED ->
                    devices.last().let { device ->
                        if (Q4.d(device.device))
                            _bluetoothDiscoveredDeviceChanged.postValue(device)
                    }
                else -> {
                    (bluetoothManagers.discoveryController as DiscoveryControllerImpl).stopDiscovery()
                    // Any status other than STARTED, DEVICE_FOUND and DEVICE_CHANGED counts as the
                    // end of discovery.
                    _bluetoothDiscoveringProcessFlag.postValue(false)
                    // Example: three devices, none passing Q4.d, adapter ON, so the empty flag is
                    // posted true. If one device passes, or the adapter is not ON, nothing is
                    // posted.
                    devices.filter { Q4.d(it.device) }
                        .takeIf { it.isEmpty() }?.apply {
                            if ((bluetoothManagers.ignitorController as IgnitorControllerImp).checkState() == BluetoothState.ON) {
                                _bluetoothEmptyDevicesFlag.postValue(true)
                            }
                        }
                }
            }
        }

        (bluetoothManagers.discoveryController as DiscoveryControllerImpl).startDiscovery()
    }

    /**
     * The bond receiver is registered on first use and reused while bondStateReceiver is non-null.
     */
    fun pairDevice(bluetoothItemDevice: BluetoothItemDevice) {
        viewModelScope.launch(dispatcher) {
            with(bluetoothManagers.pairController as PairControllerImpl) {
                if (bondStateReceiver == null) {
                    registerBroadcast()
                }
                // A false return means the bond request did not start, so NONE is reported through
                // the same callback. If getPairState has not yet set the callback, ?.invoke does
                // nothing.
                if (!bluetoothItemDevice.device.createBond()) {
                    bondStateCallback?.invoke(BluetoothBondState.NONE, bluetoothItemDevice.device)
                }
            }
        }
    }

    /**
     * The state callback is installed first, so the receiver registered next has a handler that
     * posts to newBluetoothState and then unregisters it.
     */
    fun setBluetoothState(bluetoothState: BluetoothState) {
        viewModelScope.launch(dispatcher) {
            setBluetoothStateCallback()

            if (bluetoothState == BluetoothState.ON) {
                (bluetoothManagers.ignitorController as IgnitorControllerImp).run {
                    // Nothing happens if the adapter is already on, or if the context has been
                    // released.
                    if (!adapter.isEnabled) {
                        contextReference.get()?.let { context ->
                            registerBroadcast(context)
                            adapter.enable()
                        }
                    }
                }
            } else {
                // Discovery is stopped before the adapter is turned off.
                finishBtDiscovery()
                (bluetoothManagers.ignitorController as IgnitorControllerImp).run {
                    contextReference.get()?.let { context ->
                        if (adapter.isEnabled) {
                            // Registered only when a change will actually happen, since the
                            // callback is what unregisters it.
                            registerBroadcast(context)
                            adapter.disable()
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Each of the three receivers is unregistered only if both it and its context are still
        // present, and its field is then cleared.
        val ignitorController = bluetoothManagers.ignitorController as IgnitorControllerImp
        ignitorController.contextReference.get()?.let { context ->
            ignitorController.stateReceiver?.let { receiver ->
                context.unregisterReceiver(receiver)
                ignitorController.stateReceiver = null
            }
        }
        (bluetoothManagers.discoveryController as DiscoveryControllerImpl).stopDiscovery()
        val pairController = bluetoothManagers.pairController as PairControllerImpl
        pairController.contextReference.get()?.let { context ->
            pairController.bondStateReceiver?.let { receiver ->
                context.unregisterReceiver(receiver)
                pairController.bondStateReceiver = null
            }
        }
        val connectController = bluetoothManagers.connectController as ConnectControllerImpl
        // This block checks the receiver before the context, the reverse of the two blocks above;
        // the outcome is the same.
        connectController.connectionReceiver?.let { receiver ->
            connectController.contextReference.get()?.let { context ->
                context.unregisterReceiver(receiver)
                connectController.connectionReceiver = null
            }
        }
    }
}

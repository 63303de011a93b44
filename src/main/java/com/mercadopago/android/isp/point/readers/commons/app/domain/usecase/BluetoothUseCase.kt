/*
 * Connects reader discovery to its callers: it reports the Bluetooth state, pairs an already
 * bonded device by address, and runs a scan that emits DeviceFoundEvent or DeviceNotFoundEvent
 * into a flow. A scan takes site-filtered configs from GetDeviceConfigBySiteUseCase and handles
 * the repository's callbacks in the flow's producer scope. Each accepted device is stored through
 * ConnectedReaderUseCase. Each method casts the injected repository to BluetoothRepositoryImpl, so
 * another DiscoveryCallback implementation throws ClassCastException.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.bbpos.bbdevice.Y2
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.BondedDeviceProvider
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.domain.IgnitorControllerImp
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state.BluetoothState
import com.quanerex.android.isp_bluetooth_tools.core.pair.domain.controller.PairControllerImpl
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.DeviceFoundEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.DeviceNotFoundEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.NotFoundSource
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderConfig
import com.mercadopago.android.isp.point.readers.commons.app.discovery.data.RetryConnectionImpl
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryCallback
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.FoundDevice
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class BluetoothUseCase(
    private val bluetoothRepository: DiscoveryCallback,
    private val getDeviceConfigBySiteUseCase: GetDeviceConfigBySiteUseCase,
    private val connectedReaderUseCase: ConnectedReaderUseCase,
) {

    /**
     * Returns true only for BluetoothState.ON; every other state gives false.
     */
    fun isBluetoothOn(): Boolean =
        ((bluetoothRepository as BluetoothRepositoryImpl).ignitorController as IgnitorControllerImp)
            .getBluetoothState() == BluetoothState.ON

    fun pairDeviceByAddress(macAddress: String) {
        val repository = bluetoothRepository as BluetoothRepositoryImpl
        // Looks only at bonded devices, matches the address by exact string equality and pairs the
        // first hit; with no match the call does nothing.
        val discoveredDevice = (repository.discoveryController as BondedDeviceProvider).getBondedDevices()
            .firstOrNull { it.device.address == macAddress }
        if (discoveredDevice != null) {
            (repository.pairController as PairControllerImpl).pair(discoveredDevice)
        }
    }

    /**
     * Shared by every scan on this instance, so its retry count carries over between scans until a
     * found device resets it.
     */
    private val discoveryStore = RetryConnectionImpl()
    fun scanForReader(deviceSiteId: SiteId, poiType: PoiType): Flow<*> {
        // The block runs only when the flow is collected, which gives the suspend config lookup
        // and both callbacks a coroutine and a channel to send on.
        return channelFlow<Any> {
            (bluetoothRepository as BluetoothRepositoryImpl).scanDevices(
                getDeviceConfigBySiteUseCase(deviceSiteId),
                poiType,
                onFound = { config, found -> onFoundDevice(config, found) },
                onNotFound = { source -> onNotFound(source) }
            )
        }
    }

    suspend fun ProducerScope<Any>.onFoundDevice(
        config: ReaderConfig,
        found: FoundDevice
    ): Boolean {
        val deviceName = found.deviceName
        val macAddress = found.deviceMacAddress
        val regex = config.regex ?: ""

        // When this check returns false the device is ignored: nothing is stored or sent, the
        // retry count is kept, and false goes back to the scan.
        if (!Y2.z(regex, deviceName)) {
            return false
        }
        discoveryStore.retryCount = 0
        // A missing poiType becomes PoiType.UNKNOWN; isNew is true only when state is exactly
        // "new".
        val model = DeviceModel(
            type = config.poiType ?: PoiType.UNKNOWN,
            vendor = config.vendor,
            deviceName = deviceName,
            isNew = config.state == "new",
            macAddress = macAddress
        )
        // The model is stored before the event is sent.
        connectedReaderUseCase.setLastDeviceModel(model)
        send(DeviceFoundEvent(deviceModel = model))
        return true
    }

    suspend fun ProducerScope<Any>.onNotFound(source: NotFoundSource) {
        // The retry store gets this scope and the sending block, so it decides whether
        // DeviceNotFoundEvent is emitted.
        discoveryStore.notFoundAction(this) {
            send(DeviceNotFoundEvent(source))
        }
    }
}

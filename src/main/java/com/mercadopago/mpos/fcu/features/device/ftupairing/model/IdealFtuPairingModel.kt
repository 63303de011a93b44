/*
 * Supplies the Bluetooth scanner base class with the reader types to look for. The types come from
 * the reader repository's site configuration. It also reports whether the device's Bluetooth
 * adapter is switched on.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.model

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.device.pairing.device.model.BluetoothScanner
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator
import com.mercadopago.point.pos.OnReaderConnectedListener
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.pos.utils.CustomBluetoothAdapter

open class IdealFtuPairingModel(
    private val serviceLocatorReader: ServiceLocator,
    private val customBluetoothAdapter: BluetoothScannerContract,
    private val readersRepository: ReaderConfigRepository
) : BluetoothScanner(customBluetoothAdapter, mutableSetOf()) {

    private var connectionController: OnReaderConnectedListener? = null

    init {
        // The superclass is built with an empty set, so it is filled here from the open
        // getSupportedPoiTypes. An override runs at this point, before any subclass field is set,
        // so it must not depend on such fields.
        poiTypes.addAll(getSupportedPoiTypes())
    }

    val isBluetoothEnabled: Boolean
        get() = (customBluetoothAdapter as CustomBluetoothAdapter).bluetoothAdapter.isEnabled

    open fun getSupportedPoiTypes() : ArrayList<PoiType> {
        val readerConfigurations = readersRepository.deviceRepository as DeviceRepositoryImpl

        // Maps each configured reader to its poiType. A missing site configuration or reader list
        // yields an empty list, so nothing is added to poiTypes.
        return readerConfigurations.siteConfiguration?.readers?.map { it.poiType }?.toCollection(ArrayList<PoiType>()) ?: arrayListOf()
    }
}

/*
 * Runs Bluetooth discovery for card readers. startDiscovery builds a DiscoveryReceiver around a
 * BluetoothActionListener that wraps the caller's callback, registers it for the device-found,
 * discovery-started and discovery-finished broadcasts, and then starts the scan. stopDiscovery
 * halts the scan through the contract. poiTypes is kept so callers can read or replace it.
 */
package com.mercadopago.mpos.fcu.features.device.pairing.device.model

import android.content.IntentFilter
import android.os.Build
import com.mercadopago.mpos.fcu.commons.AndroidCompatUtils
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.servicelocator.NetworkServiceLocator
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.pos.utils.CustomBluetoothAction
import com.mercadopago.point.pos.utils.CustomBluetoothAdapter

open class BluetoothScanner(
    private val bluetoothAdapter: BluetoothScannerContract,
    var poiTypes:Set<PoiType>
) {

    private val serviceLocatorNetwork: NetworkServiceLocator = ServiceLocator.resolve(NetworkServiceLocator::class.java)

    fun stopDiscovery() {
        bluetoothAdapter.stopDiscovery()
    }

    fun getPoiTypes(): Set<PoiType> {
        return poiTypes
    }

    /**
     * The adapter passed to the constructor must be a CustomBluetoothAdapter, or the casts below
     * throw ClassCastException.
     */
    fun startDiscovery(
        callback: (action: CustomBluetoothAction.Action, device: BluetoothReader) -> Unit,
        error: () -> Unit
    ) {
        // An ongoing scan is stopped first, so the startDiscovery call at the end begins a new
        // scan.
        if ((this.bluetoothAdapter as CustomBluetoothAdapter).adapter.isDiscovering) {
            this.bluetoothAdapter.stopDiscovery()
        }
        val listener = BluetoothActionListener(callback)
        val customAdapter = this.bluetoothAdapter as CustomBluetoothAdapter
        // Each call puts a new receiver on the adapter, and the next lines register that one.
        customAdapter.discoveryReceiver = com.mercadopago.point.pos.utils.DiscoveryReceiver(listener)
        val filter = IntentFilter()
        filter.addAction("android.bluetooth.device.action.FOUND")
        filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED")
        filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
        val receiver = customAdapter.discoveryReceiver
        val context = customAdapter.context
        // API 33+ needs the receiver export flag set when registering
        if (Build.VERSION.SDK_INT >= 33) {
            AndroidCompatUtils.registerReceiverCompat(context, receiver, filter)
        } else {
            context.registerReceiver(receiver, filter)
        }
        // The scan starts only after the receiver is registered, so the started and found
        // broadcasts from this scan reach the listener.
        customAdapter.adapter.startDiscovery()
    }


}

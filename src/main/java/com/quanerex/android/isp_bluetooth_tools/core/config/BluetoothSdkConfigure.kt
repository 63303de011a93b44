/*
 * Wires the module's Bluetooth controllers from one context and the default adapter, then
 * publishes them through BluetoothManagerProvider. configure must therefore run before anything
 * reads BluetoothManagerProvider.managers. The ignitor, discovery, pair and connect controllers
 * share a single weak context reference. The ignitor and discovery controllers also take the
 * adapter.
 */
package com.quanerex.android.isp_bluetooth_tools.core.config

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.isp_bluetooth_tools.core.connect.domain.controller.ConnectControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.BondedDeviceProvider
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.DiscoveryControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.domain.IgnitorControllerImp
import com.quanerex.android.isp_bluetooth_tools.core.pair.domain.controller.PairControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.printer.data.PrinterManager
import com.quanerex.android.isp_bluetooth_tools.core.printer.domain.controller.PrinterControllerImpl
import java.lang.ref.WeakReference

class BluetoothSdkConfigure : Configurable {
    override fun configure(context: Context) {
        // One weak reference is shared by four controllers and does not keep the context from
        // being collected.
        val contextWeakReference = WeakReference(context)
        val printerManager = PrinterManager()
        // This platform call returns null on devices without Bluetooth, and that value is passed
        // on unchecked.
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val ignitorController = IgnitorControllerImp(contextWeakReference, mBluetoothAdapter)
        val discoveryController = DiscoveryControllerImpl(contextWeakReference, mBluetoothAdapter)
        // The same instance serves as boundDevicesController in ManagersConfig and is also handed
        // to the printer controller.
        val boundDevicesController = BondedDeviceProvider(mBluetoothAdapter)
        val pairController = PairControllerImpl(contextWeakReference)
        val connectController = ConnectControllerImpl(contextWeakReference)
        val printerController = PrinterControllerImpl(
            printerManager = printerManager,
            boundDevicesController = boundDevicesController,
        )
        val bluetoothSdk = ManagersConfig(
            ignitorController = ignitorController,
            discoveryController = discoveryController,
            boundDevicesController = boundDevicesController,
            pairController = pairController,
            connectController = connectController,
            printerController = printerController,
        )
        // This replaces any earlier configuration, but it has no effect if managers has already
        // been read.
        BluetoothManagerProvider.configuration = bluetoothSdk
    }
}

package com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract.DiscoveryProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice

/**
 * Provider for already paired (bonded) Bluetooth devices.
 *
 * Retrieves devices that have been previously paired with the device
 * running the application.
 *
 * @property bluetoothAdapter The Bluetooth adapter used to get paired devices.
 */
internal class BondedDeviceProvider(
    private val bluetoothAdapter: BluetoothAdapter
) : DiscoveryProviderContract {

    /**
     * Each read queries the adapter again and returns a new list, so changes by the caller never
     * affect later reads.
     */
    @get:SuppressLint("MissingPermission")
    val data: ArrayList<BluetoothItemDevice>
        get() {
            val deviceList = bluetoothAdapter.bondedDevices
            // Capacity is presized to the bonded set; order follows that set's iteration.
            val result = ArrayList<BluetoothItemDevice>(deviceList.size)

            deviceList.forEach { device: BluetoothDevice ->
                result.add(BluetoothItemDevice(device))
            }

            return result
        }
}

package com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.broadcast.DeviceDiscoveryReceiver
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract.DiscoveryProviderCallback
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus
import java.lang.ref.WeakReference

/**
 * Implementation of [DiscoveryProviderCallback] that manages Bluetooth device discovery.
 *
 * Controls the lifecycle of Bluetooth discovery including starting, stopping,
 * and receiving results from the system's Bluetooth stack.
 *
 * @property contextRef Weak reference to avoid memory leaks with context.
 * @property bluetoothAdapter The Bluetooth adapter used for discovery.
 * @property broadcastReceiver Broadcast receiver for capturing discovery results.
 * @property callbackDetection Callback function invoked when discovery events occur.
 */
internal class DiscoveryControllerImpl(
    activity: WeakReference<Context>,
    private val bluetoothAdapter: BluetoothAdapter
) : DiscoveryProviderCallback {
    /**
     * Only a weak reference is held; once the context is collected, start and stop do nothing.
     */
    private val contextRef = activity
    /**
     * Non-null exactly while registered, which keeps start from registering twice and stop from
     * unregistering twice.
     */
    private var broadcastReceiver: DeviceDiscoveryReceiver? = null
    /**
     * Defaults to a no-op; the receiver reads this property on each event, so reassigning it after
     * start still takes effect.
     */
    var callbackDetection: (
        state: BluetoothDetectionStatus,
        devicesDetected: List<BluetoothItemDevice>,
        deviceConnected: BluetoothItemDevice?
    ) -> Unit = { _, _, _ -> }

    @SuppressLint("MissingPermission")
    fun stopDiscovery() {
        // The receiver is unregistered before discovery is cancelled, so the broadcasts caused by
        // cancelling do not reach it.
        contextRef.get()?.let { context ->
            broadcastReceiver?.let {
                context.unregisterReceiver(it)
                // Cleared so that the next start registers a fresh receiver.
                broadcastReceiver = null
            }
            bluetoothAdapter.cancelDiscovery()
        }
    }

    @SuppressLint("MissingPermission")
    fun startDiscovery() {
        // With the adapter off, no receiver is registered and discovery is not requested.
        if (!bluetoothAdapter.isEnabled) return
        contextRef.get()?.let { context ->
            if (broadcastReceiver == null) {
                broadcastReceiver = DeviceDiscoveryReceiver { status, devices, device ->
                    callbackDetection.invoke(status, devices, device)
                }
                // CLASS_CHANGED is included so class updates for already found devices are
                // delivered as well.
                val filter = IntentFilter().apply {
                    addAction(BluetoothDevice.ACTION_FOUND)
                    addAction(BluetoothDevice.ACTION_CLASS_CHANGED)
                    addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                    addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                }
                context.registerReceiver(broadcastReceiver, filter)
            }
            bluetoothAdapter.startDiscovery()
        }
    }
}

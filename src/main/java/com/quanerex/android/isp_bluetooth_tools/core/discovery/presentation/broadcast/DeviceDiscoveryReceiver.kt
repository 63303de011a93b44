/*
 * Collects Bluetooth devices reported by discovery broadcasts and forwards each discovery event to
 * one callback. onReceive dispatches on the intent action. Found and class-changed intents pass
 * their device to processDevice, which filters it and adds accepted ones to a list. Start and
 * finish intents only report a status. Every callback receives that same growing list, and the
 * receiver must be registered with a filter covering these four actions.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.broadcast

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_common.P4
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus

/**
 * The third callback argument is non-null only for DEVICE_CHANGED, where it is the stored item
 * that matched the broadcast device.
 */
class DeviceDiscoveryReceiver(
    val callbackDetection: (BluetoothDetectionStatus, devices: List<BluetoothItemDevice>, newDeviceDetected: BluetoothItemDevice?) -> Unit
) : BroadcastReceiver() {

    /**
     * Only processDevice adds to this list and nothing in this class removes from it, so a device
     * stays known, and is not reported as found again, for the receiver's lifetime.
     */
    private val devices = mutableListOf<BluetoothItemDevice>()

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action ?: return) {
            BluetoothDevice.ACTION_FOUND -> {
                val device =
                    intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                        ?: return
                processDevice(device)
            }

            // A known device counts as changed only if both its address and P4.c match. With the
            // same address but a different P4.c, processDevice finds the address already listed
            // and returns, so no event fires.
            ACTION_CLASS_CHANGED -> {
                val device =
                    intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                        ?: return
                val item = devices.find {
                    it.device.address == device.address && P4.c(it.device) == P4.c(device)
                }
                if (item != null)
                    callbackDetection(BluetoothDetectionStatus.DEVICE_CHANGED, devices, item)
                else
                    processDevice(device)
            }

            ACTION_DISCOVERY_STARTED -> callbackDetection(
                BluetoothDetectionStatus.STARTED,
                devices,
                null
            )

            ACTION_DISCOVERY_FINISHED -> callbackDetection(
                BluetoothDetectionStatus.FINISHED,
                devices,
                null
            )

        }
    }

    private fun processDevice(device: BluetoothDevice) {
        // Duplicates are judged by address alone.
        val item = devices.find { it.device.address == device.address }
        // Only new devices whose major class, device class and every service are allowed get reported
        if (item != null || !P4.a(device).isAllowed()
            || !P4.b(device).isAllowed()
            || P4.c(device).filter { it.isAllowed() }.size != P4.c(device).size
        ) {
            // Description of the filtered device; it is not emitted anywhere
            val detail = "Name-> ${device.name}, Address-> ${device.address}" +
                    ", Major-> ${P4.a(device)}" +
                    ", Class-> ${P4.b(device)}" +
                    ", Service-> ${P4.c(device).joinToString()}"
            return
        }
        devices.add(BluetoothItemDevice(device))
        callbackDetection(BluetoothDetectionStatus.DEVICE_FOUND, devices, null)
    }

    private companion object {
        const val ACTION_DISCOVERY_STARTED = "android.bluetooth.adapter.action.DISCOVERY_STARTED"
        const val ACTION_CLASS_CHANGED = "android.bluetooth.device.action.CLASS_CHANGED"
        const val ACTION_DISCOVERY_FINISHED =
            "android.bluetooth.adapter.action.DISCOVERY_FINISHED"
    }

}

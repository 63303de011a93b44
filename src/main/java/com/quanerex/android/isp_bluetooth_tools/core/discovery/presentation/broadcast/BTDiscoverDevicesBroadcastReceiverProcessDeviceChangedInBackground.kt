/*
 * Reports a change for an already-known device to the listener, or hands an unknown device to
 * processDevice instead.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.broadcast

import android.bluetooth.BluetoothDevice
import com.google.android.gms.internal.mlkit_common.B
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus

internal fun BTDiscoverDevicesBroadcastReceiver.processDeviceChangedInBackground(device: BluetoothDevice) {
    devices
        .firstOrNull {
            // A stored entry matches only if both its address and its B.g result equal the
            // incoming device's; the first match wins.
            it.device.address == device.address &&
                B.g(it.device) == B.g(device)
        }?.also {
            listener.invoke(BluetoothDetectionStatus.DEVICE_CHANGED, devices, it)
        } ?: processDevice(device)
}

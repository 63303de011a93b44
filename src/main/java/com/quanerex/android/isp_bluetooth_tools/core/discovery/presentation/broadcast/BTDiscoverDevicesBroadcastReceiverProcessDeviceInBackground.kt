/*
 * Forwards the device straight to processDevice, without first matching it against the stored
 * devices list.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.broadcast

import android.bluetooth.BluetoothDevice

internal fun BTDiscoverDevicesBroadcastReceiver.processDeviceInBackground(device: BluetoothDevice) {
    processDevice(device)
}

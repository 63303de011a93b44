package com.quanerex.android.isp_bluetooth_tools.core.connect.framework

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.quanerex.android.isp_bluetooth_tools.core.connect.presentation.state.BluetoothConnectionState

/**
 * BroadcastReceiver that listens for Bluetooth device connection changes.
 * Reports CONNECTED for ACL_CONNECTED and DISCONNECTED for any other received action.
 */
internal class ConnectionStateReceiver(
    val callbackConnectionState: (state: BluetoothConnectionState, device: BluetoothDevice) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without an action the broadcast is dropped and the callback is not called.
        val action = intent.action ?: return
        // If the extra is missing or is not a BluetoothDevice, the cast yields null and nothing is
        // reported.
        val device = intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
        if (device != null) {
            // Device properties are read but their values are not used further
            device.name
            device.address
            device.bondState
            // The filter this receiver is registered with decides which actions arrive; every one
            // except ACL_CONNECTED is reported as DISCONNECTED.
            val isConnected = action == BluetoothDevice.ACTION_ACL_CONNECTED
            if (isConnected) {
                callbackConnectionState(BluetoothConnectionState.CONNECTED, device)
            } else {
                callbackConnectionState(BluetoothConnectionState.DISCONNECTED, device)
            }
        }
    }
}

/*
 * Turns Bluetooth adapter state broadcasts into BluetoothState values and passes each one to the
 * callback given at construction.
 */
package com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.broadcast

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state.BluetoothState

class BluetoothStateReceiver(
    private val callbackChangedState: (BluetoothState) -> Unit
): BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A missing extra gives ERROR, and in-between states such as STATE_TURNING_ON match no
        // branch, so only fully on or fully off states reach the callback.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_OFF -> callbackChangedState(BluetoothState.OFF)
            BluetoothAdapter.STATE_ON -> callbackChangedState(BluetoothState.ON)
        }
    }
}

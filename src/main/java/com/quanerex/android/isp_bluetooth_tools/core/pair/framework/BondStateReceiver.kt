/*
 * Converts bond state change broadcasts into BluetoothBondState values and passes each one, with
 * the affected device, to the callback given at construction.
 */
package com.quanerex.android.isp_bluetooth_tools.core.pair.framework

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.bluetooth.BluetoothDevice.BOND_BONDING
import android.bluetooth.BluetoothDevice.EXTRA_BOND_STATE
import android.bluetooth.BluetoothDevice.EXTRA_DEVICE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.state.BluetoothBondState

class BondStateReceiver(
    private val callbackConnectionState: (BluetoothBondState, BluetoothDevice) -> Unit
): BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A broadcast with no extras reports nothing.
        intent.extras?.let { extras ->
            val bondState = extras[EXTRA_BOND_STATE] as Int
            // The device extra is read as a plain Parcelable and narrowed with a safe cast, so a
            // missing or non-device value skips the callback.
            val deviceParcelable = intent.getParcelableExtra<Parcelable>(EXTRA_DEVICE)
            val device = deviceParcelable as? BluetoothDevice
            // Any bond state other than BOND_BONDED or BOND_BONDING, BOND_NONE included, is
            // reported as NONE.
            device?.let { dev ->
                when (bondState) {
                    BOND_BONDED -> callbackConnectionState(BluetoothBondState.BONDED, dev)
                    BOND_BONDING -> callbackConnectionState(BluetoothBondState.BONDING, dev)
                    else -> callbackConnectionState(BluetoothBondState.NONE, dev)
                }
            }
        }
    }
}

/*
 * Reports whether a BluetoothAdapter is on or off through callbackChangedState. The state comes
 * either on demand from checkState or from adapter state-change broadcasts once
 * registerBroadcastReceiver has run. The callback starts as a no-op, so it must be set before
 * either path delivers anything.
 */
package com.quanerex.android.isp_bluetooth_tools.core.ignitor.domain

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.broadcast.BluetoothStateReceiver
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.contract.IgnitorProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state.BluetoothState
import java.lang.ref.WeakReference

internal class IgnitorControllerImp(val context: WeakReference<Context>, val adapter: BluetoothAdapter) : IgnitorProviderContract {

    var receiver: BluetoothStateReceiver? = null
    var callbackChangedState: (BluetoothState) -> Unit = {}

    /**
     * Returns the state and also hands it to the current callback through apply.
     */
    fun checkState() = if (adapter.isEnabled) {
        BluetoothState.ON
    } else {
        BluetoothState.OFF
    }.apply(callbackChangedState)

    fun registerBroadcastReceiver(context: Context) {
        // Registers at most once per instance, and later calls ignore their context.
        if (receiver == null) {
            // Forwards to whatever callback is current when the state changes
            receiver = BluetoothStateReceiver { callbackChangedState(it) }.also {
                val filter = IntentFilter().apply {
                    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                }
                context.registerReceiver(it, filter)
            }
        }
    }
}

/*
 * Removes a device's pairing and reports bond state changes through a callback that can be
 * replaced. unpairDevice registers a bond state receiver on first use and then calls removeBond on
 * the device. The receiver forwards each ACTION_BOND_STATE_CHANGED broadcast to bondStateCallback.
 * The context is held weakly, so once it is gone, registerBroadcast does nothing and a later call
 * tries again.
 */
package com.quanerex.android.isp_bluetooth_tools.core.pair.domain.controller

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.pair.framework.BondStateReceiver
import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.contract.PairProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.state.BluetoothBondState
import java.lang.ref.WeakReference

class PairControllerImpl(
    private val activity: WeakReference<Context>
): PairProviderContract {
    private var contextReceiver: BondStateReceiver? = null
    /**
     * Defaults to a no-op and can be reassigned at any time, because the receiver reads the
     * current value on every broadcast.
     */
    var bondStateCallback: (BluetoothBondState, BluetoothDevice) -> Unit = { _, _ -> }

    fun unpairDevice(bluetoothItemDevice: BluetoothItemDevice): Boolean {
        val device = bluetoothItemDevice.device
        if(contextReceiver == null){
            registerBroadcast()
        }
        // removeBond is a hidden API, so it is reached through reflection
        val result = device.javaClass.getMethod("removeBond").invoke(device) as Boolean
        return result
    }

    fun registerBroadcast() {
        activity.get()?.let { context ->
            if(contextReceiver == null){
                // The lambda calls bondStateCallback instead of capturing its value, so a callback
                // assigned after registration still gets the events.
                contextReceiver = BondStateReceiver{ state, device ->
                    bondStateCallback(state, device)
                }
                val filter = IntentFilter().apply {
                    addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                }
                context.registerReceiver(contextReceiver, filter)
            }
        }
    }
}

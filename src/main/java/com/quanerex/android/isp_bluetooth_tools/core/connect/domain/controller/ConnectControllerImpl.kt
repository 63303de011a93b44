/*
 * Forwards ACL connect and disconnect broadcasts to a settable callback. registerBroadcast filters
 * for both actions and wraps callback in a ConnectionStateReceiver. It then registers that
 * receiver on the weakly held context.
 */
package com.quanerex.android.isp_bluetooth_tools.core.connect.domain.controller

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import com.quanerex.android.isp_bluetooth_tools.core.connect.framework.ConnectionStateReceiver
import com.quanerex.android.isp_bluetooth_tools.core.connect.presentation.contract.ConnectContract
import com.quanerex.android.isp_bluetooth_tools.core.connect.presentation.state.BluetoothConnectionState
import java.lang.ref.WeakReference

internal class ConnectControllerImpl(activity: WeakReference<Context>) : ConnectContract {

    private var receiver: ConnectionStateReceiver? = null
    private val contextRef = activity
    /**
     * The receiver looks this up at each event, so reassigning it after registration still takes
     * effect. The default ignores events.
     */
    var callback: (BluetoothConnectionState, BluetoothDevice) -> Unit = { _, _ -> }

    fun registerBroadcast(): Boolean {
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        // Returns false without registering once the context has been collected.
        val context = contextRef.get() ?: return false
        // A second call registers another receiver and drops this class's reference to the first.
        receiver = ConnectionStateReceiver { status, bluetoothDevice ->
            callback.invoke(status, bluetoothDevice)
        }
        context.registerReceiver(receiver, filter)
        return true
    }
}

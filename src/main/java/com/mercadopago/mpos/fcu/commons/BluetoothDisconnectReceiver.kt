/*
 * Listens for Bluetooth ACL disconnect broadcasts and runs a caller-supplied callback for each
 * one. registerReceiver must be called before any broadcast arrives, and the callback must be set
 * beforehand too, because a broadcast with no callback set is ignored.
 */
package com.mercadopago.mpos.fcu.commons

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.mercadopago.payment.flow.fcu.core.log.MposLogger

open class BluetoothDisconnectReceiver (val context: Context) : BroadcastReceiver() {

    var disconnectCallback: (() -> Unit)? = null

    fun registerReceiver() {
        val filter: IntentFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        MposLogger.logVerbose()

        // On Android 13 and later, registration goes through AndroidCompatUtils; older versions
        // use the plain Context call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndroidCompatUtils.registerHardwareButtonReceiver(context, this, filter)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored.
        if (BluetoothDevice.ACTION_ACL_DISCONNECTED == intent.action) {
            disconnectCallback?.invoke()
        }
    }
}

/*
 * A one-shot receiver: with a non-null context it unregisters itself, builds an ESCManager with
 * fixed session and flow values, then starts sharing all ESC. With a null context it does nothing
 * and stays registered.
 */
package com.mercadopago.ml_esc_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SyncedIdBroadcastReceiver(
    private val remoteEscWriter: RemoteEscWriter
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(this)
            val escManager = ESCManager.create(it)
            escManager.setSessionId("remote-session-id")
            escManager.setFlow("remote-flow-id")

            remoteEscWriter.startShareAllEscIntent(it, escManager)
        }
    }
}

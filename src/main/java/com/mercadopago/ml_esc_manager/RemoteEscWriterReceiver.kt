/*
 * Receives the two ESC write broadcasts, records a sync event for each, then passes the intent
 * extras to a RemoteEscWriter.IncomingHandler on an IO coroutine. Tracking runs on the calling
 * thread before the coroutine starts. The handler's work runs inside a pending result that is
 * finished in a finally block, so the broadcast is closed whether the handler returns or throws.
 */
package com.mercadopago.ml_esc_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.mercadopago.ml_esc_manager.internal.events.SyncEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class RemoteEscWriterReceiver(private val androidIdProvider: DevicesSdk = DevicesSdk.getInstance()) : BroadcastReceiver() {

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the scope, so later broadcasts
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast open after onReceive returns, until finish is called from
        // the coroutine.
        val pendingResult: PendingResult = goAsync()

        trackReceiver(intent)

        scope.launch(Dispatchers.IO) {
            try {
                val handler =
                    com.mercadopago.ml_esc_manager.RemoteEscWriter.IncomingHandler(
                        context,
                        androidIdProvider
                    )
                // A null or unrecognised action dispatches nothing, but the pending result is
                // still finished.
                intent.action?.let {
                    when (it) {
                        ACTION_WRITE_ALL_ESC -> handler.handleActionWriteAllEsc(intent.extras)
                        ACTION_WRITE_ESC -> handler.handleActionWriteEsc(intent.extras)
                    }
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun trackReceiver(intent: Intent) {
        // Any missing extra, or missing extras bundle, is tracked as an empty string.
        val sessionId = intent.extras?.getString("com.mercadopago.ml_esc_manager.extra.SESSION_ID") ?: ""
        val flow = intent.extras?.getString("com.mercadopago.ml_esc_manager.extra.FLOW") ?: ""
        val syncId = intent.extras?.getString("com.mercadopago.ml_esc_manager.extra.SYNC_ID") ?: ""
        // Any other action, including null, returns here before the event is built, so nothing is
        // tracked.
        val action = when (intent.action) {
            ACTION_WRITE_ALL_ESC -> SyncEvent.Type.ALL_ESC_SYNC_RECEIVED
            ACTION_WRITE_ESC -> SyncEvent.Type.SINGLE_ESC_SYNC_RECEIVED
            else -> return
        }
        val identifierId = intent.extras?.getString("com.mercadopago.ml_esc_manager.extra.IDENTIFIER_ID") ?: ""
        val checkoutId = intent.extras?.getString("com.mercadopago.ml_esc_manager.extra.CHECKOUT_ID") ?: ""

        SyncEvent.create(sessionId, flow, identifierId, checkoutId, action, 1, syncId).track()
    }

    companion object {
        const val ACTION_WRITE_ESC = "com.mercadopago.ml_esc_manager.action.WRITE_ESC"
        const val ACTION_WRITE_ALL_ESC = "com.mercadopago.ml_esc_manager.action.WRITE_ALL_ESC"
    }
}

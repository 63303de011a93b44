/*
 * Handles a single local broadcast by building an EscManager with fixed remote ids, reading every
 * stored ESC from file storage, and sending them all in one broadcast to the external manager
 * package. That broadcast is sent only when the external manager is available and storage holds
 * entries. After it goes out, the number of entries sent is tracked as a sync request. The
 * broadcast and the tracked event carry the same random sync id, so the two can be matched.
 */
package com.quanerex.android.escmanager.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quanerex.android.ccapcommons.extensions.getExternalManagerPackage
import com.quanerex.android.ccapcommons.extensions.isExternalAvailable
import com.quanerex.android.escmanager.core.internal.EscFileStorage
import com.quanerex.android.escmanager.core.track.model.Type
import java.io.Serializable
import java.util.UUID

class EscSyncReceiver(private val callback: EscCore?) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        // The receiver unregisters itself before doing any work, so each registration handles at
        // most one broadcast.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        val model = EscManager.Builder(
            context = context,
            flowId = "remote-flow-id",
            checkoutId = "remote-checkout-id",
            sessionId = "remote-session-id",
            identifier = "remote-identification-id"
        ).build()
        // With a null callback there is no tracker or device id provider, so nothing is sent or
        // tracked.
        callback?.let {
            execute(context, model, it)
        }
    }

    private fun execute(context: Context, model: EscManager, callback: EscCore) {
        val syncId = UUID.randomUUID().toString()
        val escRepository = (model.storage as EscFileStorage).getEscStorage()
        // Null unless the external manager is available and storage holds at least one entry; only
        // then is the write broadcast sent.
        val escRepositoryBundle = escRepository.takeIf { context.isExternalAvailable() }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                writeAllEsc(
                    context = context,
                    escRepositoryBundle = it,
                    model = model,
                    callback = callback,
                    syncId = syncId
                )
            }
        // Tracks only when the broadcast was sent; quantity is the entry count, so 3 stored ESCs
        // give quantity 3.
        if (escRepository.isNotEmpty()) {
            escRepositoryBundle?.let {
                callback.tracker.trackSync(
                    type = Type.ALL_ESC_SYNC_REQUEST,
                    quantity = it.size,
                    syncId = syncId
                )
            }
        }
    }

    // Only non-null values are stored; every value is expected to be Serializable.
    private fun Map<String, Any?>.toSerializableEscRepositoryBundle(): Bundle {
        return Bundle().apply {
            // A non-null value that is not Serializable makes the cast throw ClassCastException.
            forEach { (key, value) ->
                (value as Serializable?)?.let {
                    putSerializable(key, it)
                }
            }
        }
    }

    private fun writeAllEsc(
        context: Context,
        escRepositoryBundle: Map<String, Any?>,
        model: EscManager,
        callback: EscCore,
        syncId: String
    ): Map<String, Any?>? {
        val intent = Intent("com.mercadopago.ml_esc_manager.action.WRITE_ALL_ESC").apply {
            `package` = context.getExternalManagerPackage()
            putExtra("com.mercadopago.ml_esc_manager.extra.DEVICE_ID", callback.deviceIdProvider.getDeviceId())
            putExtra(
                "com.mercadopago.ml_esc_manager.extra.ESC_REPOSITORY",
                escRepositoryBundle.toSerializableEscRepositoryBundle()
            )
            putExtra("com.mercadopago.ml_esc_manager.extra.SESSION_ID", model.sessionId)
            putExtra("com.mercadopago.ml_esc_manager.extra.FLOW", model.flowId)
            putExtra("com.mercadopago.ml_esc_manager.extra.SYNC_ID", syncId)
            putExtra("com.mercadopago.ml_esc_manager.extra.CHECKOUT_ID", model.checkoutId)
        }
        // Sent as a normal system broadcast limited to the external manager package, not through
        // the local manager used for registration.
        context.sendBroadcast(intent)
        // Returns its input unchanged so the caller can use its size for tracking.
        return escRepositoryBundle
    }
}

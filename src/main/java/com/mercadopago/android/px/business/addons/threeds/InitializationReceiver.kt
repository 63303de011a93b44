/*
 * A broadcast receiver that completes a suspended initialization: on the first broadcast it
 * unregisters itself, then resumes the continuation with the given service on success or with null
 * on failure.
 */
package com.mercadopago.android.px.business.addons.threeds

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.emvco.threeds.core.k
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InitializationReceiver(
    val continuation: Continuation<k?>,
    val service: k
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Unregistering first keeps a later broadcast from resuming the continuation again, which
        // would throw.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        // A missing extra reads as false and is treated as failure.
        val success = intent.getBooleanExtra("success", false)
        if (success.not()) {
            // error code and type are not being used
            val errorCode = intent.getStringExtra("error_code")
            val errorType = intent.getStringExtra("error_type")
            continuation.resume(null)
        } else {
            continuation.resume(service)
        }
    }
}

/*
 * Receives Android ID sync broadcasts and passes each one to RemoteAndroidIdSyncReceiverOnReceive
 * on an IO coroutine; goAsync keeps the broadcast open until that function finishes the pending
 * result.
 */
package com.quanerex.android.devices_sdk.devices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class RemoteAndroidIdSyncReceiver : BroadcastReceiver() {

    val scope = CoroutineScope(SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()

        scope.launch(Dispatchers.IO) {
            context.RemoteAndroidIdSyncReceiverOnReceive(pendingResult, intent)
        }
    }

    companion object
}

/*
 * Routes a sync broadcast by its action to the matching RemoteAndroidIdSync.Handler method. Read
 * responses and write requests carry the id in extras and run on IO, while read requests run on
 * Main.
 */
package com.quanerex.android.devices_sdk.devices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.devices_sdk.devices.di.DevicesSdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.RemoteAndroidIdSyncReceiverOnReceive(pendingResult: BroadcastReceiver.PendingResult, intent: Intent) {
    try {
        val androidIdStore = DevicesSdkInitializer.instance.androidIdRepository

        // Handles the sync requests for the Android Id.
        val manager = RemoteAndroidIdSync.Handler(this, androidIdStore)

        // An intent with any other action matches no branch, so nothing runs except finishing the
        // pending result.
        when(intent.action) {
            "com.quanerex.android.devices_sdk.devices.action.SYNC_ANDROID_ID_READ_RESPONSE" ->
                withContext(Dispatchers.IO) {
                    manager.resolveReadResponse(intent.extras)
                }
            "com.quanerex.android.devices_sdk.devices.action.SYNC_ANDROID_ID_READ_REQUEST" ->
                withContext(Dispatchers.Main) {
                    manager.resolveReadRequest()
                }
            "com.quanerex.android.devices_sdk.devices.action.SYNC_ANDROID_ID_WRITE" ->
                withContext(Dispatchers.IO) {
                    manager.resolveWriteRequest(intent.extras)
                }
        }
    } finally {
        // This call sits in finally, so the broadcast is released even when a handler throws.
        pendingResult.finish()
    }
}

/*
 * On IO, saves the Android ID carried by a read response and marks it synced; a null bundle or
 * missing extra saves nothing.
 */
package com.quanerex.android.devices_sdk.devices

import android.os.Bundle
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoteAndroidIdSync.Handler.resolveReadResponse(data: Bundle?) = withContext(Dispatchers.IO) {
    data?.getString("com.quanerex.android.devices_sdk.devices.extra.android_id")?.let { androidId ->
        store.save(AndroidIdRecord(androidIdValue = androidId, isSynced = true))
    }
}

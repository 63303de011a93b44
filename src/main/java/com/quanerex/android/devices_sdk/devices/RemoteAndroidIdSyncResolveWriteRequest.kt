/*
 * Stores the id sent in a write request, marked synced; a missing bundle or id extra skips the
 * save and returns null.
 */
package com.quanerex.android.devices_sdk.devices

import android.os.Bundle
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdSyncState

internal suspend fun RemoteAndroidIdSync.Handler.resolveWriteRequest(bundle: Bundle?): Unit? {
    androidIdRepository.save(AndroidIdSyncState(
        id = bundle?.getString("com.quanerex.android.devices_sdk.devices.extra.android_id") ?: return null,
        synced = true
    ))
    return Unit
}

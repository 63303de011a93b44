package com.quanerex.android.devices_sdk.devices

import android.os.Bundle
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdSyncState

internal suspend fun RemoteAndroidIdSync.Handler.resolveReadResponse(bundle: Bundle?): Unit? {
    androidIdRepository.save(AndroidIdSyncState(
        androidId = bundle?.getString("com.quanerex.android.devices_sdk.devices.extra.android_id") ?: return null,
        isSynced = true
    ))
    return Unit
}

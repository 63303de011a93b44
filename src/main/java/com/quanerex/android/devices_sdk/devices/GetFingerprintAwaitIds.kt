package com.quanerex.android.devices_sdk.devices

import android.content.Context

// Waits until every identifier has been collected before reading them
suspend fun DeviceUidManager.getFingerprintAwaitIds(context: Context) = run {
    awaitIdentifiers(context)
    identifiers
}

/*
 * Builds DeviceSigningData from an Intent's string extras. It returns null unless ticket,
 * timestamp, user_id and device_id are all present, and app_id is optional.
 */
package com.quanerex.android.authentication.devicesigning.domain.extension

import android.content.Intent

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData

internal fun Intent.serializeDeviceSigningData(): DeviceSigningData? {
    var deviceSigningData: DeviceSigningData? = null
    // Each required extra is read only after the one before it was found, so the first missing
    // extra ends the chain with null.
    val ticketSSO = getStringExtra("ticket")
    ticketSSO?.let {
        val timestamp = getStringExtra("timestamp")
        timestamp?.let {
            val userId = getStringExtra("user_id")
            userId?.let {
                val deviceId = getStringExtra("device_id")
                deviceId?.let {
                    val appId = getStringExtra("app_id")
                    // A missing app_id still yields data, with appId left at its null default.
                    deviceSigningData = appId?.let {
                        DeviceSigningData(
                            ticketSSO = ticketSSO,
                            timestamp = timestamp,
                            userId = userId,
                            deviceId = deviceId,
                            appId = appId
                        )
                    } ?: DeviceSigningData(ticketSSO, timestamp, userId, deviceId)
                }
            }
        }
    }

    return deviceSigningData
}

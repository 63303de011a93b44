/*
 * Holds the device's manufacturer and model, defaulting to the platform build values.
 */
package com.quanerex.android.mpoc.data.repository.nfclocation.model

import android.os.Build

data class DeviceInfo(
    val manufacturer: String = Build.MANUFACTURER,
    val model: String = Build.MODEL
)

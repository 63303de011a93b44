/*
 * Carries manufacturer and orientation, both nullable so either may be absent.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeviceData(
    val deviceManufacturer: String?,
    val orientation: String?,
)

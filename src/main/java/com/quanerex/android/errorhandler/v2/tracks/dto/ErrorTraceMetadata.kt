/*
 * Holds the app, device and inferred-request data that ErrorTraceDto also carries, without its
 * error fields.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorTraceMetadata(
    val appData: AppData,

    val deviceData: DeviceData,

    val inferredRequests: List<Map<String, String>>
)

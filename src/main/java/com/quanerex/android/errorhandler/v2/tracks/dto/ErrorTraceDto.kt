package com.quanerex.android.errorhandler.v2.tracks.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.errorhandler.v2.utils.TraceDateFormatter
import com.quanerex.android.errorhandler.v2.utils.metrics.MetricsTracker
import java.io.Serializable
import java.util.Date

/**
 * DTO used for logging errorhandler metrics when a track is sent
 */
@Model
data class ErrorTraceDto(
    val team: String,
    val number: String,
    val errorId: String,

    val visualType: String,
    val entryMethod: String,

    val screen: String,
    val detail: String,

    val appData: AppData,
    val contingency: Contingency? = null,

    @SerializedName("custom_data")
    val customData: Map<String, String>,
    val inferredRequests: List<Map<String, String>>,

    /** HTTP status code */
    @SerializedName("status_code")
    val statusCode: Int? = null,

    val deviceData: DeviceData,

    @SerializedName("sdk_metadata")
    val sdkMetadata: SdkMetadata,

    @SerializedName("x_request_id")
    val requestId: String? = null,

    @SerializedName("created_at")
    val createAt: String? = TraceDateFormatter.format(Date()),

    @Transient
    val retryCount: Int = 0,
    val retryTime: Float? = null,
    val totalTime: Float? = null,

    val sessionErrorId: String? = null
) : Serializable, MetricsTracker

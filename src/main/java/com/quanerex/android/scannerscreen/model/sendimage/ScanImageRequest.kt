/*
 * Request body for sending a scanned image, with Gson writing each field under its snake_case
 * SerializedName key.
 */
package com.quanerex.android.scannerscreen.model.sendimage

import com.google.gson.annotations.SerializedName

/**
 * The last three ids are optional and default to null, and the image travels as a plain String.
 */
internal data class ScanImageRequest(
    @SerializedName("flow_id") val flowId: String,
    @SerializedName("image") val image: String,
    @SerializedName("journey_id") val journeyId: String,
    @SerializedName("root_id") val rootId: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("scanner_preference_id") val scannerPreferenceId: String? = null,
    @SerializedName("preference_id") val preferenceId: String? = null,
    @SerializedName("operator_id") val operatorId: String? = null,
)

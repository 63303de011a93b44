/*
 * Carries the error handler version, serialized as error_handler_version and nested in
 * ErrorTraceDto under sdk_metadata.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SdkMetadata(
    @SerializedName("error_handler_version")
    val errorHandlerVersion: String
)

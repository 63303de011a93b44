/*
 * Holds one message string for the upload view, empty by default.
 */
package com.quanerex.android.livenessdetection.wonder.infrastructure.http_client.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDUploadViewDTO(
    val message: String = ""
)

/*
 * Holds an optional type and timestamp, both strings defaulting to null.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MetadataDTO(
    val type: String? = null,
    val timestamp: String? = null,
)

package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Object which represents the input status.
 */
@Model
data class InputStatusDTO(
    val type: String?,
    val message: String?
)

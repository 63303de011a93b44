package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * DTO class that represents the available inputs.
 * Note: by default only the `text` input is available
 */
@Model
data class AvailableInputsDTO(
    val audio: Boolean = false,
    val image: Boolean = false,
    val text: Boolean = true,
    val video: Boolean = false
)

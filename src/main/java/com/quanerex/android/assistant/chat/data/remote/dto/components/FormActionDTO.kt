/*
 * Form action made of a type string and tracking info; only type has a default.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FormActionDTO(
    val type: String? = "",
    val trackInfo: TrackInfoDTO?
)

package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Default, writing and fallback states of a component.
 */
@Model
data class StatesDTO(
    val default: DefaultDTO? = DefaultDTO(),
    val writing: WritingDTO? = WritingDTO(),
    val fallback: FallbackDTO? = FallbackDTO()
)

package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.assistant.chat.data.remote.dto.ValueDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Label component with a text and its values.
 */
@Model
data class LabelComponentDTO(
    val labelText: String?,
    val values: List<ValueDTO>? = emptyList()
) : BaseComponentDTO()

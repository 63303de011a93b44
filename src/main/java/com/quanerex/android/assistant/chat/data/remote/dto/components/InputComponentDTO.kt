package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Input component with a label and a placeholder.
 */
@Model
data class InputComponentDTO(
    val label: String?,
    val placeholder: String?
) : BaseComponentDTO()

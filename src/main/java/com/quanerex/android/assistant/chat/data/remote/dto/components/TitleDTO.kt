package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Title with a label text and its values.
 */
@Model
data class TitleDTO(
    val id: String? = null,
    val type: String? = null,
    val labelText: String? = null,
    val values: ArrayList<String> = ArrayList()
)

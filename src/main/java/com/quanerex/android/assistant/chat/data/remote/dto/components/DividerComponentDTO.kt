/*
 * Component subtype with nullable label, label text and duration; none has a default value.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DividerComponentDTO(
    val label: String?,
    val labelText: String?,
    val duration: Long?
) : BaseComponentDTO()

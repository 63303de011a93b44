/*
 * Groups three lists of components, header, footer and content; only content has a default, an
 * empty list.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.assistant.chat.data.remote.dto.components.BaseComponentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ConfigChatDTO(
    val header: List<BaseComponentDTO>,
    val footer: List<BaseComponentDTO>,
    val content: List<BaseComponentDTO> = emptyList()
)

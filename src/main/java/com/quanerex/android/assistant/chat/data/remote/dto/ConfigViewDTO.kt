/*
 * Wraps a single ConfigChatDTO in its components field.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ConfigViewDTO(
    val components: ConfigChatDTO,
)

/*
 * Carries one message's content and type, plus optional file hashes that default to null.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MessageDTO(val content: String, val type: String, val filesHash: List<String>? = null)

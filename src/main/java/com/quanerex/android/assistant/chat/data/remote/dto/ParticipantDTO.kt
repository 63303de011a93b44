/*
 * Holds one chat participant from remote data; every field defaults to an empty string, so none is
 * null.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ParticipantDTO(
    val avatar: String = "",
    val name: String = "",
    val participantId: String = "",
    val status: String = "",
    val type: String = ""
)

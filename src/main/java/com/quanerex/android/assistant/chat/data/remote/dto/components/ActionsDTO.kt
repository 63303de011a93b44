/*
 * Groups nested components under optional id, type and orientation strings; components default to
 * an empty list instead of null.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionsDTO(
    val id: String? = null,
    val type: String? = null,
    val orientation: String? = null,
    val components: List<BaseComponentDTO> = emptyList()
)

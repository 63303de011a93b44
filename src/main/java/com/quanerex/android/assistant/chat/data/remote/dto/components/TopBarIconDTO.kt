package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Icon component to be shown at the top bar.
 */
@Model
data class TopBarIconDTO(
    val iconId: String? = null,
    val type: String? = null,
    val key: String? = null,
    val description: String? = null
)

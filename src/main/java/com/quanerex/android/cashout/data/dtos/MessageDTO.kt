package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Dto association to a message stuff.
 */
@Keep
@Model
data class MessageDTO(
    val title: String?,
    val hierarchy: AndesMessageHierarchy?,
    val types: AndesMessageType?,
    val description: String?
)

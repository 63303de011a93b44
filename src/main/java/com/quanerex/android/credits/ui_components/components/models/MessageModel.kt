/*
 * Holds the content of one message: an optional title, body, type and hierarchy strings, up to
 * three actions, dismiss settings and an optional thumbnail id, all passed through Serializable.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.message.FujiMessageType
import java.io.Serializable

@Model
data class MessageModel(
    val title: String?,
    val body: String,
    val type: String,
    val hierarchy: String,
    val isDismissable: Boolean? = false,
    val dismissEvent: (() -> Unit)? = null,
    val primaryAction: MessageActionModel? = null,
    val secondaryAction: MessageActionModel? = null,
    val upLinkAction: MessageActionModel? = null,
    val thumbnailImageId: String? = null
) : Serializable {

    fun getMessageTypeValue(): FujiMessageType {
        // Matching ignores case, so "Warning" gives CAUTION, while "neutral" and any other text,
        // including an empty type, both fall to INFORMATIVE.
        return when (type.lowercase()) {
            "success" -> FujiMessageType.POSITIVE
            "error" -> FujiMessageType.NEGATIVE
            "warning" -> FujiMessageType.CAUTION
            "neutral" -> FujiMessageType.INFORMATIVE
            else -> FujiMessageType.INFORMATIVE
        }
    }
}

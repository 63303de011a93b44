/*
 * Serializable message model styled by a message type and a hierarchy from the UI library.
 */
package com.quanerex.android.pricing_ui.model.message

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import java.io.Serializable

/**
 * Title, content, actions and image are nullable, so callers must handle each being absent.
 */
class Message(
    val id: String,
    val title: String?,
    val content: String?,
    val color: AndesMessageType,
    val hierarchy: AndesMessageHierarchy,
    val dismissible: Boolean,
    val actions: List<MessageAction>?,
    val image: MessageImage?
) : Serializable

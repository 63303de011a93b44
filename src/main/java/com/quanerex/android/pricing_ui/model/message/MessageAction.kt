/*
 * Serializable message action whose id, type, text and link are all non-null.
 */
package com.quanerex.android.pricing_ui.model.message

import java.io.Serializable

class MessageAction(
    val id: String,
    val type: MessageActionType,
    val text: String,
    val link: String
) : Serializable

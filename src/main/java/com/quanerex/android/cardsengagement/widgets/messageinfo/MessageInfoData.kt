/*
 * Describes a message read from JSON through Gson: a title, a body, a type, a hierarchy, a
 * dismissable flag and up to two MessageAction objects.
 */
package com.quanerex.android.cardsengagement.widgets.messageinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * The title and both actions are nullable, so a message may lack a title and have zero, one or two
 * actions.
 */
@Model
data class MessageInfoData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String,
    @SerializedName("type")
    val type: AndesMessageType,
    @SerializedName("dismissable")
    val dismissable: Boolean,
    @SerializedName("hierarchy")
    val hierarchy: AndesMessageHierarchy,
    @SerializedName("primary_action")
    val primaryAction: MessageAction?,
    @SerializedName("secondary_action")
    val secondaryAction: MessageAction?
) : Serializable

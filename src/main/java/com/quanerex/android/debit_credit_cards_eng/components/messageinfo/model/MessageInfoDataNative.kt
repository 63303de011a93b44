/*
 * Holds one configurable message as a plain data object whose JSON keys are mapped by Gson
 * @SerializedName names kept in the companion object. Each property pairs with exactly one key, so
 * a payload field "primary_action" fills primaryAction. Optional parts (title, the three actions,
 * body links, hide, margins, accessibility text) are nullable, while body, type, dismissable and
 * hierarchy are declared non-null. Implementing Serializable lets the object be written with Java
 * serialization.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import java.io.Serializable

data class MessageInfoDataNative(
    @SerializedName(ATTRIBUTE_TITLE)
    val title: String?,

    @SerializedName(ATTRIBUTE_BODY)
    val body: String,

    @SerializedName(ATTRIBUTE_TYPE)
    val type: AndesMessageType,

    @SerializedName(ATTRIBUTE_DISMISSABLE)
    val dismissable: Boolean,

    @SerializedName(ATTRIBUTE_HIERARCHY)
    val hierarchy: AndesMessageHierarchy,

    @SerializedName(ATTRIBUTE_PRIMARY_ACTION)
    val primaryAction: MessageActionNative?,

    @SerializedName(ATTRIBUTE_SECONDARY_ACTION)
    val secondaryAction: MessageActionNative?,

    @SerializedName(ATTRIBUTE_LINK_ACTION)
    val linkAction: MessageActionNative?,

    @SerializedName(ATTRIBUTE_BODY_LINKS)
    val bodyLinks: List<MessageBodyLinkNative>?,

    @SerializedName(ATTRIBUTE_HIDE)
    val hide: Boolean? = null,

    @SerializedName(ATTRIBUTE_MARGIN)
    val margins: MarginData?,

    @SerializedName(ATTRIBUTE_ACCESSIBILITY_TEXT)
    val accessibilityText: String? = null

) : Serializable {
    /**
     * These strings are the JSON wire names, so renaming one changes which payload field fills its
     * property.
     */
    companion object {
        private const val ATTRIBUTE_TITLE = "title"
        private const val ATTRIBUTE_BODY = "body"
        private const val ATTRIBUTE_TYPE = "type"
        private const val ATTRIBUTE_DISMISSABLE = "dismissable"
        private const val ATTRIBUTE_HIERARCHY = "hierarchy"
        private const val ATTRIBUTE_PRIMARY_ACTION = "primary_action"
        private const val ATTRIBUTE_SECONDARY_ACTION = "secondary_action"
        private const val ATTRIBUTE_LINK_ACTION = "link_action"
        private const val ATTRIBUTE_BODY_LINKS = "body_links"
        private const val ATTRIBUTE_HIDE = "hide"
        private const val ATTRIBUTE_MARGIN = "margins"
        private const val ATTRIBUTE_ACCESSIBILITY_TEXT = "accessibility_text"
    }
}

/*
 * Holds the server-defined settings of a message card (text, Andes type and hierarchy, actions,
 * body links, visibility and margins), filled by Gson through the serialized names, and merges a
 * newer copy into itself. update runs updateData and then updateModel on the same incoming object,
 * so both end up holding the merged values.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Data class for message model holder
 */
@Model
@Suppress("LongParameterList")
data class MessageInfoData(
    @SerializedName("title")
    var title: String?,
    @SerializedName("body")
    var body: String,
    @SerializedName("type")
    var type: AndesMessageType,
    @SerializedName("dismissable")
    var dismissable: Boolean,
    @SerializedName("hierarchy")
    var hierarchy: AndesMessageHierarchy,
    @SerializedName("primary_action")
    var primaryAction: MessageAction?,
    @SerializedName("secondary_action")
    var secondaryAction: MessageAction?,
    @SerializedName("link_action")
    var linkAction: MessageAction?,
    @SerializedName("body_links")
    var bodyLinks: List<MessageBodyLink>?,
    @SerializedName("hide")
    var hide: Boolean? = null,
    @SerializedName("margins")
    var margins: MarginData?,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null
) : Serializable, Updatable<MessageInfoData> {

    companion object {
        const val TYPE = "cards_message"
    }

    /**
     * Fills the null fields of [data] with the values of this model.
     */
    fun updateData(data: MessageInfoData) {
        // Mutates the incoming object, not this one: with data.title null and this.title "A",
        // data.title becomes "A", while a data.title of "B" stays "B".
        data.apply {
            this.title = this.title ?: this@MessageInfoData.title
            this.body = this.body ?: this@MessageInfoData.body
            this.type = this.type ?: this@MessageInfoData.type
            // Assigns the flag to itself, so the incoming dismissable value is kept unchanged.
            this.dismissable = this.dismissable
            this.hierarchy = this.hierarchy ?: this@MessageInfoData.hierarchy
            this.primaryAction = this.primaryAction ?: this@MessageInfoData.primaryAction
            this.secondaryAction = this.secondaryAction ?: this@MessageInfoData.secondaryAction
            this.linkAction = this.linkAction ?: this@MessageInfoData.linkAction
            this.bodyLinks = this.bodyLinks ?: this@MessageInfoData.bodyLinks
            this.hide = this.hide ?: this@MessageInfoData.hide
            this.margins = this.margins ?: this@MessageInfoData.margins
        }
    }

    /**
     * Copies the non-null fields of [data] into this model.
     */
    fun updateModel(data: MessageInfoData) {
        // Incoming values win, and a null keeps the current value; accessibilityText is touched
        // neither here nor in updateData.
        title = data.title ?: title
        body = data.body ?: body
        type = data.type ?: type
        // No fallback for the flag: the incoming value always replaces the current one.
        dismissable = data.dismissable
        hierarchy = data.hierarchy ?: hierarchy
        primaryAction = data.primaryAction ?: primaryAction
        secondaryAction = data.secondaryAction ?: secondaryAction
        linkAction = data.linkAction ?: linkAction
        bodyLinks = data.bodyLinks ?: bodyLinks
        hide = data.hide ?: hide
        margins = data.margins ?: margins
    }

    override fun update(data: MessageInfoData?) {
        // A null update is ignored. Order matters: updateData first fills the gaps in data, so
        // updateModel then copies data's merged values into this, and data and this end up equal
        // on every merged field.
        if (data != null) {
            updateData(data)
            updateModel(data)
        }
    }
}

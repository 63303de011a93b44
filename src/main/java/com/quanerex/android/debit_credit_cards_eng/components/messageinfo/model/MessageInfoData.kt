/*
 * Holds the Gson-serialized settings for a message component (text, type, hierarchy, actions,
 * links, margins, visibility) and merges partial updates into them. update first fills the gaps in
 * the incoming object from this one, then copies the merged values back, so afterwards both
 * objects hold the same values for every field except accessibilityText, which neither step
 * touches.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Data for Message Info
 */
@Model
data class MessageInfoData(
    @SerializedName("title") var title: String?,
    @SerializedName("body") var body: String,
    @SerializedName("type") var type: AndesMessageType,
    @SerializedName("dismissable") var dismissable: Boolean,
    @SerializedName("hierarchy") var hierarchy: AndesMessageHierarchy,
    @SerializedName("primary_action") var primaryAction: MessageAction?,
    @SerializedName("secondary_action") var secondaryAction: MessageAction?,
    @SerializedName("link_action") var linkAction: MessageAction?,
    @SerializedName("body_links") var bodyLinks: List<MessageBodyLink>?,
    @SerializedName("hide") var hide: Boolean? = null,
    @SerializedName("margins") var margins: MarginData?,
    @SerializedName("accessibility_text") var accessibilityText: String? = null
): Serializable, Updatable<MessageInfoData>  {

    // Fills the missing values of the incoming data with the current ones.
    fun updateData(data: MessageInfoData) {
        data.title = data.title ?: this.title
        data.body = data.body ?: this.body
        data.type = data.type ?: this.type
        // There is no fallback here: the incoming flag always wins, including the false that a
        // Boolean defaults to when the payload omits it.
        data.dismissable = data.dismissable
        data.hierarchy = data.hierarchy ?: this.hierarchy
        data.primaryAction = data.primaryAction ?: this.primaryAction
        data.secondaryAction = data.secondaryAction ?: this.secondaryAction
        data.linkAction = data.linkAction ?: this.linkAction
        data.bodyLinks = data.bodyLinks ?: this.bodyLinks
        data.hide = data.hide ?: this.hide
        data.margins = data.margins ?: this.margins
    }

    /**
     * Copies incoming values onto this object, keeping the current value wherever the incoming
     * field is null.
     */
    fun updateModel(data: MessageInfoData) {
        this.title = data.title ?: this.title
        this.body = data.body ?: this.body
        this.type = data.type ?: this.type
        this.dismissable = data.dismissable
        this.hierarchy = data.hierarchy ?: this.hierarchy
        this.primaryAction = data.primaryAction ?: this.primaryAction
        this.secondaryAction = data.secondaryAction ?: this.secondaryAction
        this.linkAction = data.linkAction ?: this.linkAction
        this.bodyLinks = data.bodyLinks ?: this.bodyLinks
        this.hide = data.hide ?: this.hide
        this.margins = data.margins ?: this.margins
    }

    /**
     * A null payload is ignored. Example: with current title "A" and incoming title null and hide
     * true, updateData sets the incoming title to "A", then updateModel leaves this object with
     * title "A" and hide true.
     */
    override fun update (data: MessageInfoData?) {
        data?.let {
            updateData(it)
            updateModel(it)
        }
    }

    companion object {
        const val TYPE = "cards_message"
    }
}

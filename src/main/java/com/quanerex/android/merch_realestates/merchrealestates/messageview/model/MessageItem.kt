/*
 * Holds one message card: its text, tracking data, experiments, Andes type string, category and
 * button actions. The base-class fields are passed on to BaseCardModel. toString, equals and
 * hashCode are written out by hand so that the private contentTypeId and category are included
 * too.
 */
package com.quanerex.android.merch_realestates.merchrealestates.messageview.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.merchrealestates.model.BaseCardModel
import com.quanerex.android.merch_realestates.merchrealestates.model.ButtonActions
import com.quanerex.android.merch_realestates.merchrealestates.model.ItemType

@Model
class MessageItem(
    val contentId: String?,
    private val contentTypeId: String = ItemType.MESSAGE.id,
    val title: String?,
    val description: String?,
    val eventData: Map<String, Any>?,
    val experiments: Map<String, Any>?,
    val type: String?,
    private val category: String?,
    val actions: ButtonActions?
) : BaseCardModel(
    contentId,
    contentTypeId,
    title,
    description,
    eventData,
    experiments
) {

    override fun toString(): String {
        return "MessageItem(contentId=$contentId, contentTypeId=$contentTypeId, title=$title, " +
                "description=$description, eventData=$eventData, experiments=$experiments, " +
                "type=$type, category=$category, actions=$actions)"
    }

    override fun hashCode(): Int {
        // For a nullable property, Kotlin's hashCode gives 0 when the value is null. For example,
        // a null contentId starts result at 0, and then the next step gives 31 * 0 +
        // contentTypeId.hashCode().
        var result = contentId.hashCode()
        result = 31 * result + contentTypeId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + eventData.hashCode()
        result = 31 * result + experiments.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + actions.hashCode()
        return result
    }

    /**
     * Compares the same nine fields that hashCode uses, so two equal items always have the same
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageItem) return false

        if (contentId != other.contentId) return false
        if (contentTypeId != other.contentTypeId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (eventData != other.eventData) return false
        if (experiments != other.experiments) return false
        if (type != other.type) return false
        if (category != other.category) return false
        if (actions != other.actions) return false

        return true
    }
}

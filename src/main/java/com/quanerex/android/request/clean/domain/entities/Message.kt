/*
 * Holds one message read from JSON: its body text, whether it can be dismissed, and an optional
 * Andes hierarchy and type. Value equality, hashing and a readable string are written by hand over
 * all four fields.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Message(
    @SerializedName("body") val body: String,
    @SerializedName("dismissable") val dismissable: Boolean,
    @SerializedName("hierarchy") val hierarchy: AndesMessageHierarchy?,
    @SerializedName("type") val type: AndesMessageType?
) {
    /**
     * Two messages are equal only when body, dismissable, hierarchy and type all match. Two null
     * hierarchies or two null types count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (body != other.body) return false
        if (dismissable != other.dismissable) return false
        if (hierarchy != other.hierarchy) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds each field in declaration order as 31 * result + field hash, with a null hierarchy or
     * type adding 0, so equal messages always hash equally.
     */
    override fun hashCode(): Int {
        var result = body.hashCode()
        result = 31 * result + dismissable.hashCode()
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(body=$body, dismissable=$dismissable, hierarchy=$hierarchy, type=$type)"
    }
}

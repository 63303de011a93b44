/*
 * Wraps one label as an item of a collapsible card, with equality, hashing and text form written
 * by hand over that label.
 */
package com.quanerex.android.loyalty_ui_components.components.collapsibleCard.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

@Model
class CollapsibleCardItem(
    @SerializedName("text_style") val textStyle: LabelModel
) {

    /**
     * Items are equal when they are the same instance or when both are CollapsibleCardItem with
     * equal textStyle labels.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollapsibleCardItem) return false

        if (textStyle != other.textStyle) return false

        return true
    }

    /**
     * The hash comes only from textStyle, matching equals, so equal items hash alike in sets and
     * maps.
     */
    override fun hashCode(): Int {
        return textStyle.hashCode()
    }

    override fun toString(): String {
        return "CollapsibleCardItem(textStyle=$textStyle)"
    }
}

/*
 * Describes one entry of a lifecycle list: an icon and text, an Action to follow, tracking data
 * and an accessibility string. Equality and hashing cover all six fields, so two items match only
 * when their nested Action and eventData map are equal as well.
 */
package com.quanerex.android.seller_home_section.lifecycle.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Item(
    val id: String,
    val icon: String,
    val text: String,
    val linkText: Action,
    val eventData: Map<String, Any>,
    val accessibility: String
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + linkText.hashCode()
        result = 31 * result + eventData.hashCode()
        result = 31 * result + accessibility.hashCode()
        return result
    }

    override fun toString(): String =
        "Item(id=$id, icon=$icon, text=$text, linkText=$linkText, eventData=$eventData, accessibility=$accessibility)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Item) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (text != other.text) return false
        if (linkText != other.linkText) return false
        // Map equality compares entries regardless of insertion order, so maps holding the same
        // keys and values in a different order still count as equal.
        if (eventData != other.eventData) return false
        if (accessibility != other.accessibility) return false

        return true
    }
}

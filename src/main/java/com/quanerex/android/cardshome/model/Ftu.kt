/*
 * Describes a first-time-use prompt with a link, icon, text, accessibility text and event data.
 * Value equality, hashing and the string form are written by hand over these five fields.
 */
package com.quanerex.android.cardshome.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Ftu(
    val link: String?,
    val icon: String?,
    val text: String?,
    val accessibilityText: String?,
    val eventData: Map<Any, Any>?
) {
    override fun toString(): String {
        return "Ftu(link=$link, icon=$icon, text=$text, accessibilityText=$accessibilityText, eventData=$eventData)"
    }

    /**
     * Prompts are equal only when all five fields match, and nulls on both sides match. The
     * eventData maps are compared by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ftu) return false

        if (link != other.link) return false
        if (icon != other.icon) return false
        if (text != other.text) return false
        if (accessibilityText != other.accessibilityText) return false
        if (eventData != other.eventData) return false

        return true
    }

    /**
     * Null fields add 0, and each step multiplies by 31, so the hash follows field order.
     */
    override fun hashCode(): Int {
        var result = link?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (eventData?.hashCode() ?: 0)
        return result
    }
}

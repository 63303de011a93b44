/*
 * Holds an optional label and a required link, compared and hashed by value over both fields.
 */
package com.quanerex.android.seller_home_section.lifecycle.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Action(
    val text: String?,
    val link: String
) {
    override fun toString(): String = "Action(text=$text, link=$link)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (text != other.text) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        // Null text hashes to 0, so an action without text hashes to just link.hashCode().
        var result = text.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }
}

/*
 * Describes a section header by id, icon, title and link, compared and hashed by value over all
 * four fields, so equal headers land on equal hashes in sets and map keys.
 */
package com.quanerex.android.seller_home_section.lifecycle.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Header(
    val id: String,
    val icon: String,
    val title: String,
    val link: String
) {
    /**
     * Folds the fields in the same order equals checks them, multiplying the running result by 31
     * at each step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String = "Header(id=$id, icon=$icon, title=$title, link=$link)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Header) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (link != other.link) return false

        return true
    }
}

/*
 * Holds the optional icon, title, title colour and badge colour of a badge. Two badges are equal
 * when all four fields match, and the hash is built from the same four fields, so equal badges
 * always hash alike.
 */
package com.quanerex.android.da_management.commons.entities.ui

class BadgeInfo(
    val icon: String? = null,
    val title: String? = null,
    val titleColor: String? = null,
    val badgeColor: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeInfo) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        return badgeColor == other.badgeColor
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash. A null field
     * adds 0 through Kotlin's nullable hashCode, so a badge with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + badgeColor.hashCode()
        return result
    }

    override fun toString(): String =
        "BadgeInfo(" +
            "icon=$icon, " +
            "title=$title, " +
            "titleColor=$titleColor, " +
            "badgeColor=$badgeColor" +
            ")"
}

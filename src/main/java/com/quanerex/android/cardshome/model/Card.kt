/*
 * Holds the display data for one card tile: left and right icons, an optional masked number, a
 * background colour or image, and a badge. Equality, hashing and the string form are written by
 * hand over the same six fields.
 */
package com.quanerex.android.cardshome.model

import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Card(
    val iconLeft: String?,
    val iconRight: String?,
    val number: CardNumber?,
    val backgroundColor: String?,
    val backgroundImage: String?,
    val badge: BadgeModel?
) {

    /**
     * Two cards are equal only when all six fields match. A field that is null on both sides
     * counts as a match, and number and badge are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card) return false

        if (iconLeft != other.iconLeft) return false
        if (iconRight != other.iconRight) return false
        if (number != other.number) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundImage != other.backgroundImage) return false
        if (badge != other.badge) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the running value is multiplied by 31 before each next field
        // is added, so the result depends on field order.
        var result = iconLeft?.hashCode() ?: 0
        result = 31 * result + (iconRight?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Card(iconLeft=$iconLeft, iconRight=$iconRight, number=$number, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage, badge=$badge)"
    }
}

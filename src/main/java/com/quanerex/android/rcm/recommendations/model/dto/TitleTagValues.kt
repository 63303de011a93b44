/*
 * Wraps one Icon, and equality, hash and text form all come only from that icon, so two wrappers
 * of equal icons are equal.
 */
package com.quanerex.android.rcm.recommendations.model.dto

class TitleTagValues(val infoIcon: Icon) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleTagValues) return false

        if (infoIcon != other.infoIcon) return false

        return true
    }

    override fun hashCode(): Int {
        return infoIcon.hashCode()
    }

    override fun toString(): String {
        return "TitleTagValues(infoIcon=$infoIcon)"
    }
}

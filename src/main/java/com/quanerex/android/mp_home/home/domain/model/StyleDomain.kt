/*
 * Wraps an optional MarginsDomain and hands equality and hashing to it, so two styles are equal
 * when their margins are equal or both null.
 */
package com.quanerex.android.mp_home.home.domain.model

class StyleDomain(val margins: MarginsDomain?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleDomain) return false

        if (margins != other.margins) return false

        return true
    }

    override fun hashCode(): Int {
        return margins?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StyleDomain(margins=$margins)"
    }
}

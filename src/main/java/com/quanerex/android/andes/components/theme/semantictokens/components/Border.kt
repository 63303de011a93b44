/*
 * Wraps a single Radius, and two borders are equal exactly when their radius values match, with
 * the hash delegating to that radius.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class Border(
    val border: Radius = Radius(),
    ) {

    companion object {
        val DEFAULT = Border(
            border = Radius.DEFAULT,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Border) return false

        return border == other.border
    }

    override fun hashCode(): Int {
        return border.hashCode()
    }

}

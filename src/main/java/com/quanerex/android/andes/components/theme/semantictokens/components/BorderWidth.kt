/*
 * Wraps a DpWidth as a border-width token, with equality and hashing delegated to that width.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

internal class BorderWidth(val width: DpWidth = DpWidth()) {

    override fun hashCode(): Int = width.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderWidth) return false
        return width == other.width
    }

    companion object {

        /**
         * Default wraps DpWidth.Default, an unspecified width, whereas BorderWidth() gets the core
         * border width through DpWidth().
         */
        val Default = BorderWidth(DpWidth.Default)
    }
}

/*
 * Public wrapper around StatusColors that describes a fill style, with equality and hashing
 * delegated to those colors.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class FillStyle(val fill: StatusColors = StatusColors()) {

    override fun hashCode(): Int = fill.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillStyle) return false

        return fill == other.fill
    }

    companion object {

        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: FillStyle get() = Default


        /**
         * DEFAULT reads this value through its getter on each access, so both names give the same
         * instance. Java callers reach DEFAULT through getDEFAULTSynonym.
         */
        val Default = FillStyle(StatusColors.DEFAULT)
    }
}

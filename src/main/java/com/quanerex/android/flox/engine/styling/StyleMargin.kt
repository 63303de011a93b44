/*
 * Holds resolved margin sizes for each side, built by folding parsed space tokens through
 * StyleSpacing and copying its four sides.
 */
package com.quanerex.android.flox.engine.styling

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyleMargin(var left: Int, var top: Int, var right: Int, var bottom: Int) {
    companion object {
        /**
         * Later tokens override earlier ones on the same side, and an empty list yields zero on
         * every side.
         */
        fun fromSpaces(spaces: ArrayList<StyleSpace>): StyleMargin {
            val stringSpacing = StyleSpacing.fromSpaces(spaces)
            return StyleMargin(
                stringSpacing.left,
                stringSpacing.top,
                stringSpacing.right,
                stringSpacing.bottom
            )
        }
    }
}

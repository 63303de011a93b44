/*
 * Describes one drop shadow by offset, blur, spread and color, with value equality over all four;
 * Accent holds one of these as its value. No constructor parameter has a default, so every caller
 * supplies all four parts.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread

internal class Shadow(
    val offset: DpOffset,
    val blur: ShadowBlur,
    val spread: ShadowSpread,
    val color: ShadowColor
) {
    override fun hashCode(): Int {
        // Folds offset, blur, spread and color in the same order that equals compares them, so
        // equal shadows hash alike.
        var result = offset.hashCode()
        result = 31 * result + blur.hashCode()
        result = 31 * result + spread.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false

        return offset == other.offset
            && blur == other.blur
            && spread == other.spread
            && color == other.color
    }

    companion object {
        /**
         * Marks offset and color unspecified and takes blur and spread from their own defaults.
         */
        val Default: Shadow = Shadow(
            offset = DpOffset.Unspecified,
            blur = ShadowBlur.DEFAULT,
            spread = ShadowSpread.Default,
            color = ShadowColor.Default
        )
    }
}

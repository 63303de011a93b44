/*
 * Describes one shadow layer as an offset plus blur, spread and color wrappers. mergeWith works
 * field by field, keeping this token's value where the other token's value is unspecified and
 * taking the other's value otherwise. For example, merging a token with an unspecified offset and
 * a red color onto one with offset (0.dp, 4.dp) keeps (0.dp, 4.dp) and takes red. copyWithColor
 * replaces only the color.
 */
package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.isUnspecified

public class ShadowToken internal constructor(
    public val offset: DpOffset,
    public val blur: ShadowBlur,
    public val spread: ShadowSpread,
    public val color: ShadowColor,
) {

    /**
     * Returns a new [[ShadowToken]] with the provided color.
     */
    public fun copyWithColor(
        color: ShadowColor,
    ): ShadowToken = ShadowToken(
        offset = offset,
        blur = blur,
        spread = spread,
        color = color,
    )

    /**
     * Merges this [[ShadowToken]] with [other], overriding properties with the ones from [other]
     * when present.
     */
    internal fun mergeWith(
        other: ShadowToken,
    ): ShadowToken = ShadowToken(
        offset = if (other.offset == DpOffset.Unspecified) offset else other.offset,
        blur = ShadowBlur(value = if (other.blur.value.isUnspecified) blur.value else other.blur.value),
        spread = ShadowSpread(value = if (other.spread.value.isUnspecified) spread.value else other.spread.value),
        color = ShadowColor(value = if (other.color.value == Color.Unspecified) color.value else other.color.value),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowToken) return false
        return offset == other.offset &&
            blur == other.blur &&
            spread == other.spread &&
            color == other.color
    }

    /**
     * Reads the wrapped values, not the wrappers, and combines them in field order with the 31
     * multiplier.
     */
    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + blur.value.hashCode()
        result = 31 * result + spread.value.hashCode()
        result = 31 * result + color.value.hashCode()
        return result
    }

    /**
     * defaultShadow has offset DpOffset.Unspecified, so merging it onto another token keeps that
     * token's offset.
     */
    public companion object {
        /**
         * Default shadow token.
         */
        public val defaultShadow: ShadowToken = ShadowToken(
            offset = DpOffset.Unspecified,
            blur = ShadowBlur.defaultBlur,
            spread = ShadowSpread.defaultSpread,
            color = ShadowColor.defaultColor,
        )
    }
}

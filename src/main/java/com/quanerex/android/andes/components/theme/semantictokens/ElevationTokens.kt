/*
 * Groups the theme's elevation shadows into a low set, a high set and four highlight shadows, and
 * lets a theme lay overrides on top through mergeWith. mergeWith hands each part to that part's
 * own mergeWith and wraps the results in a new instance. For highlight, the four shadows are
 * merged pairwise and passed to ShadowHighlights by position, so their order must follow that
 * constructor's parameters. The constructor defaults and defaultTokens are built from different
 * sources, so they are different starting points.
 */
package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * Defaults are evaluated on each construction, so an instance built without arguments gets fresh
 * low and high sets from defaultLow() and defaultHigh(), not the ElevationShadows.defaultShadows
 * used by defaultTokens.
 */
public class ElevationTokens internal constructor(
    public val low: ElevationShadows = defaultLow(),
    public val high: ElevationShadows = defaultHigh(),
    public val highlight: ShadowHighlights = ShadowHighlights(),
) {

    /**
     * Merges this [[ElevationTokens]] with [other], overriding style properties with the ones from
     * [other] when present.
     */
    public fun mergeWith(other: ElevationTokens): ElevationTokens =
        ElevationTokens(
            low = low.mergeWith(other.low),
            high = high.mergeWith(other.high),
            highlight = ShadowHighlights(
                highlight.firstShadow.mergeWith(other.highlight.firstShadow),
                highlight.secondShadow.mergeWith(other.highlight.secondShadow),
                highlight.thirdShadow.mergeWith(other.highlight.thirdShadow),
                highlight.fourthShadow.mergeWith(other.highlight.fourthShadow),
            ),
        )

    /**
     * Structural equality over low, high and highlight; the identity check only short-cuts
     * comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElevationTokens) return false
        return low == other.low &&
            high == other.high &&
            highlight == other.highlight
    }

    /**
     * Combines the same three fields as equals, in field order with the 31 multiplier, so equal
     * tokens hash alike as long as each part's hashCode agrees with its equals.
     */
    override fun hashCode(): Int {
        var result = low.hashCode()
        result = 31 * result + high.hashCode()
        result = 31 * result + highlight.hashCode()
        return result
    }

    public companion object {
        /**
         * Default elevation tokens.
         */
        public val defaultTokens: ElevationTokens = ElevationTokens(
            low = ElevationShadows.defaultShadows,
            high = ElevationShadows.defaultShadows,
            highlight = ShadowHighlights.defaultHighlights,
        )

        /**
         * All three shadows share blur lowShadowBlur, spread and x offset baseDimension, and color
         * CoreTokens.shadowColor. They differ only in y offset: lowTopOffsetY for top,
         * baseDimension for center and lowBottomOffsetY for bottom.
         */
        private fun defaultLow(): ElevationShadows = ElevationShadows(
            top = ShadowToken(
                offset = DpOffset(x = CoreTokens2.baseDimension, y = CoreTokens2.lowTopOffsetY),
                blur = ShadowBlur(value = CoreTokens2.lowShadowBlur),
                spread = ShadowSpread(value = CoreTokens2.baseDimension),
                color = ShadowColor(value = CoreTokens.shadowColor),
            ),
            center = ShadowToken(
                offset = DpOffset(x = CoreTokens2.baseDimension, y = CoreTokens2.baseDimension),
                blur = ShadowBlur(value = CoreTokens2.lowShadowBlur),
                spread = ShadowSpread(value = CoreTokens2.baseDimension),
                color = ShadowColor(value = CoreTokens.shadowColor),
            ),
            bottom = ShadowToken(
                offset = DpOffset(x = CoreTokens2.baseDimension, y = CoreTokens2.lowBottomOffsetY),
                blur = ShadowBlur(value = CoreTokens2.lowShadowBlur),
                spread = ShadowSpread(value = CoreTokens2.baseDimension),
                color = ShadowColor(value = CoreTokens.shadowColor),
            ),
        )

        /**
         * Has the same shape as defaultLow but uses highShadowBlur and the high top and bottom y
         * offsets, so the two sets differ only in blur and vertical offset.
         */
        private fun defaultHigh(): ElevationShadows = ElevationShadows(
            top = ShadowToken(
                offset = DpOffset(x = CoreTokens2.baseDimension, y = CoreTokens2.highTopOffsetY),
                blur = ShadowBlur(value = CoreTokens2.highShadowBlur),
                spread = ShadowSpread(value = CoreTokens2.baseDimension),
                color = ShadowColor(value = CoreTokens.shadowColor),
            ),
            center = ShadowToken(
                offset = DpOffset(x = CoreTokens2.baseDimension, y = CoreTokens2.baseDimension),
                blur = ShadowBlur(value = CoreTokens2.highShadowBlur),
                spread = ShadowSpread(value = CoreTokens2.baseDimension),
                color = ShadowColor(value = CoreTokens.shadowColor),
            ),
            bottom = ShadowToken(
                offset = DpOffset(x = CoreTokens2.baseDimension, y = CoreTokens2.highBottomOffsetY),
                blur = ShadowBlur(value = CoreTokens2.highShadowBlur),
                spread = ShadowSpread(value = CoreTokens2.baseDimension),
                color = ShadowColor(value = CoreTokens.shadowColor),
            ),
        )
    }
}

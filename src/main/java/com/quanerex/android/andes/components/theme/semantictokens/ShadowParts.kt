package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/** Blur radius of one shadow layer. Dp.Unspecified means "not set" when tokens are merged. */
@Immutable
class ShadowBlur(val value: Dp) {
    override fun equals(other: Any?): Boolean = other is ShadowBlur && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        val defaultBlur: ShadowBlur = ShadowBlur(Dp.Unspecified)
        val DEFAULT: ShadowBlur = defaultBlur
    }
}

/** Spread of one shadow layer. Dp.Unspecified means "not set" when tokens are merged. */
@Immutable
class ShadowSpread(val value: Dp) {
    override fun equals(other: Any?): Boolean = other is ShadowSpread && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        val defaultSpread: ShadowSpread = ShadowSpread(Dp.Unspecified)
        val Default: ShadowSpread = defaultSpread
    }
}

/** Colour of one shadow layer. Color.Unspecified means "not set" when tokens are merged. */
@Immutable
class ShadowColor(val value: Color) {
    override fun equals(other: Any?): Boolean = other is ShadowColor && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        val defaultColor: ShadowColor = ShadowColor(Color.Unspecified)
    }
}

/** The three layers (above, around and below the surface) of one elevation level. */
@Immutable
class ElevationShadows(
    val top: ShadowToken,
    val center: ShadowToken,
    val bottom: ShadowToken,
) {
    /** Layer by layer, each value that [other] sets wins over this one's. */
    fun mergeWith(other: ElevationShadows): ElevationShadows = ElevationShadows(
        top = top.mergeWith(other.top),
        center = center.mergeWith(other.center),
        bottom = bottom.mergeWith(other.bottom),
    )

    override fun equals(other: Any?): Boolean =
        other is ElevationShadows && other.top == top && other.center == center && other.bottom == bottom

    override fun hashCode(): Int = 31 * (31 * top.hashCode() + center.hashCode()) + bottom.hashCode()

    companion object {
        /** Every layer unset, so that merging it over another level changes nothing. */
        val defaultShadows: ElevationShadows = ElevationShadows(
            ShadowToken.defaultShadow,
            ShadowToken.defaultShadow,
            ShadowToken.defaultShadow,
        )
    }
}

/** The four highlight layers drawn around a focused or highlighted surface. */
@Immutable
class ShadowHighlights(
    val firstShadow: ShadowToken = highlight(0.dp, 2.dp),
    val secondShadow: ShadowToken = highlight(0.dp, 4.dp),
    val thirdShadow: ShadowToken = highlight(2.dp, 8.dp),
    val fourthShadow: ShadowToken = highlight(4.dp, 16.dp),
) {
    override fun equals(other: Any?): Boolean =
        other is ShadowHighlights && other.firstShadow == firstShadow && other.secondShadow == secondShadow &&
            other.thirdShadow == thirdShadow && other.fourthShadow == fourthShadow

    override fun hashCode(): Int {
        var result = firstShadow.hashCode()
        result = 31 * result + secondShadow.hashCode()
        result = 31 * result + thirdShadow.hashCode()
        result = 31 * result + fourthShadow.hashCode()
        return result
    }

    companion object {
        private fun highlight(y: Dp, blur: Dp) = ShadowToken(
            offset = DpOffset(0.dp, y),
            blur = ShadowBlur(blur),
            spread = ShadowSpread(0.dp),
            color = ShadowColor(CoreTokens.shadowColor),
        )

        /** Every layer unset, so that merging it over other highlights changes nothing. */
        val defaultHighlights: ShadowHighlights = ShadowHighlights(
            ShadowToken.defaultShadow,
            ShadowToken.defaultShadow,
            ShadowToken.defaultShadow,
            ShadowToken.defaultShadow,
        )
    }
}

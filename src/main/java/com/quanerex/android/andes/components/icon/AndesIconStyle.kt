package com.quanerex.android.andes.components.icon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Size, tint and alpha of an [AndesIcon]. Unspecified values (a NaN alpha) mean "not set": laid
 * over another style they keep that style's value.
 */
@Immutable
class AndesIconStyle(
    val size: DpSize = DpSize.Unspecified,
    val color: Color = Color.Unspecified,
    val alpha: Float = Float.NaN,
) : Mapper<AndesIconStyle> {

    /** This style with the values that [other] sets laid over it. */
    fun merge(other: AndesIconStyle?): AndesIconStyle {
        if (other == null) return this
        return AndesIconStyle(
            size = if (other.size.isSpecified) other.size else size,
            color = if (other.color.isSpecified) other.color else color,
            alpha = if (other.alpha.isNaN()) alpha else other.alpha,
        )
    }

    override fun map(input: Mapper<AndesIconStyle>): AndesIconStyle = merge(input as AndesIconStyle)

    fun copy(size: DpSize = this.size, color: Color = this.color, alpha: Float = this.alpha): AndesIconStyle =
        AndesIconStyle(size, color, alpha)

    override fun equals(other: Any?): Boolean =
        other is AndesIconStyle && other.size == size && other.color == color &&
            (other.alpha == alpha || (other.alpha.isNaN() && alpha.isNaN()))

    override fun hashCode(): Int = 31 * (31 * size.hashCode() + color.hashCode()) + alpha.hashCode()

    override fun toString(): String = "AndesIconStyle(size=$size, color=$color, alpha=$alpha)"

    companion object {
        /** Nothing set. */
        @JvmField
        val Empty: AndesIconStyle = AndesIconStyle()

        @JvmField
        val DEFAULT: AndesIconStyle = Empty

        @JvmField
        val Default: AndesIconStyle = Empty

        /** The theme's icon style: 24 dp in the primary icon colour. */
        @Composable
        @ReadOnlyComposable
        fun default(): AndesIconStyle = AndesIconStyle(
            size = DpSize(AndesTheme.sizes.icon.medium, AndesTheme.sizes.icon.medium),
            color = AndesTheme.colors.icon.primary,
        )

        /** The icon style that the enclosing theme or component provides. */
        val current: AndesIconStyle
            @Composable @ReadOnlyComposable get() = AndesIconStyleLocal.current
    }
}

/** The icon style that [AndesIcon] starts from; AndesTheme provides [AndesIconStyle.default]. */
val AndesIconStyleLocal: ProvidableCompositionLocal<AndesIconStyle> =
    compositionLocalOf { AndesIconStyle.Empty }

/** The same local under the name some components use. */
val LocalAndesIconStyle: ProvidableCompositionLocal<AndesIconStyle> = AndesIconStyleLocal

package com.quanerex.android.andes.components.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Measures of an [AndesLabel]: the label text's style and the gap between the text and its
 * tooltip icon. Unset values (a default text style, Dp.Unspecified) keep another size's values
 * when merged.
 */
@Immutable
data class AndesLabelSize(
    val textStyle: AndesTextStyle = AndesTextStyle.Default,
    val gap: Dp = Dp.Unspecified,
) {
    /** This size with [textStyle] laid over its text style. */
    fun withTextStyle(textStyle: AndesTextStyle): AndesLabelSize = copy(textStyle = this.textStyle.merge(textStyle))

    /** This size with what [other] sets laid over it. */
    fun merge(other: AndesLabelSize): AndesLabelSize = AndesLabelSize(
        textStyle = textStyle.merge(other.textStyle),
        gap = if (other.gap.isSpecified) other.gap else gap,
    )

    companion object {
        /** The theme's label: small semibold text, 4 dp before the tooltip icon. */
        val default: AndesLabelSize
            @Composable @ReadOnlyComposable get() = default()

        @Composable
        @ReadOnlyComposable
        fun default(): AndesLabelSize = AndesLabelSize(
            textStyle = AndesTheme.typography.body.small.semibold.copy(color = AndesTheme.colors.text.primary),
            gap = 4.dp,
        )
    }
}

/** Style of an [AndesLabel]: its [size] and the [iconStyle] of its tooltip icon. */
@Immutable
data class AndesLabelStyle(
    val size: AndesLabelSize = AndesLabelSize(),
    val style: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<AndesLabelStyle> {

    /** The tooltip icon's style. */
    val iconStyle: AndesIconStyle get() = style

    override fun map(input: Mapper<AndesLabelStyle>): AndesLabelStyle {
        val other = input as AndesLabelStyle
        return AndesLabelStyle(size = size.merge(other.size), style = style.merge(other.style))
    }

    companion object {
        /** The theme's label style: [AndesLabelSize.default] and a 16 dp icon in the secondary colour. */
        val default: AndesLabelStyle
            @Composable @ReadOnlyComposable get() = default()

        @Composable
        @ReadOnlyComposable
        fun default(): AndesLabelStyle = AndesLabelStyle(
            size = AndesLabelSize.default(),
            style = AndesIconStyle(size = DpSize(16.dp, 16.dp), color = AndesTheme.colors.icon.secondary),
        )
    }
}

/** The label style that [AndesLabel] starts from; AndesTheme provides [AndesLabelStyle.default]. */
val LocalAndesLabelStyle: ProvidableCompositionLocal<AndesLabelStyle> = compositionLocalOf { AndesLabelStyle() }

/** The same local, under the holder the theme uses. */
object AndesLabelLocals {
    val LocalAndesLabelStyle: ProvidableCompositionLocal<AndesLabelStyle>
        get() = com.quanerex.android.andes.components.label.LocalAndesLabelStyle
}

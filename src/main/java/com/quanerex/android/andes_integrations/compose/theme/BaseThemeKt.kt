package com.quanerex.android.andes_integrations.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes_integrations.compose.ComposeFontIds
import com.quanerex.android.andes_integrations.compose.configurator.ThemeSelector
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

// Heavy weights map to the semibold font, light weights to the regular font.
internal val fontFamily = FontFamily(
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_semibold,
        FontWeight.Black
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_semibold,
        FontWeight.ExtraBold
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_semibold,
        FontWeight.Bold
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_semibold,
        FontWeight.SemiBold
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_regular,
        FontWeight.Normal
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_regular,
        FontWeight.Light
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_regular,
        FontWeight.ExtraLight
    ),
    Font(
        ComposeFontIds.andes_compose_integrations_andes_font_regular,
        FontWeight.Thin
    )
)

/**
 * <h3>Andes UI Theme</h3> <br></br>
 * Applies the base Andes styling to [content], with the following parameters:<br></br>
 * <P></P>
 * primaryColors: sets all primary colors. Default value: the primary colors of [ThemeSelector].<br></br>
 * secondaryColors: sets all secondary colors. Default value: the secondary colors of [ThemeSelector].<br></br>
 * typography: sets all text styles. Default value: the Andes text styles using [fontFamily].<br></br>
 * content: the composable content the theme is applied to.<br></br>
 *
 * @param primaryColors   AndesColors
 * @param secondaryColors AndesColors
 * @param typography      AndesTypography
 * @param content         @Composable () -> Unit
 */
@Composable
fun BaseTheme(
    primaryColors: AndesColors? = ThemeSelector.primaryColors,
    secondaryColors: AndesColors? = ThemeSelector.secondaryColors,
    typography: AndesTypography? = AndesTypography(
        titleXl = TypographyStyles.heading1.copy(
            fontFamily = fontFamily,
        ),
        titleL = TypographyStyles.heading2.copy(
            fontFamily = fontFamily,
        ),
        titleM = TypographyStyles.heading3.copy(
            fontFamily = fontFamily,
        ),
        titleS = TypographyStyles.heading4.copy(
            fontFamily = fontFamily,
        ),
        titleXs = TypographyStyles.heading5.copy(
            fontFamily = fontFamily,
        ),
        bodyL = TypographyStyles.bodyLarge.copy(
            fontFamily = fontFamily,
        ),
        bodyM = TypographyStyles.bodyMedium.copy(
            fontFamily = fontFamily,
        ),
        bodyS = TypographyStyles.bodySmall.copy(
            fontFamily = fontFamily,
        ),
        bodyXs = TypographyStyles.caption.copy(
            fontFamily = fontFamily,
        )
    ),
    content: @Composable () -> Unit
) {
    // Default colors are read from ThemeSelector each time BaseTheme is called. Those fields are
    // plain vars, not Compose state, so applyTheme alone does not recompose. New palettes show
    // only when this composable runs again. The default typography builds a new AndesTypography on
    // every call. Each of the nine styles replaces only its fontFamily and keeps every other
    // TypographyStyles attribute. Nullable parameters are passed to AndesTheme unchanged,
    // including an explicit null.
    AndesTheme(
        primaryColors = primaryColors,
        secondaryColors = secondaryColors,
        typography = typography,
        content = content
    )
}

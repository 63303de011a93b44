/*
 * Builds default colors, spacing, borders and typography and provides them as composition locals,
 * nested inside MaterialTheme and GlobalTheme, for the theme object's getters to read. Colors go
 * through one remembered scheme that is refreshed on every recomposition, and the ripple theme is
 * built from that same scheme.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme/LocalRippleTheme are kept; Compose 1.7+ marks them deprecated with level ERROR.

@file:JvmName("FujiThemeKt")

package com.quanerex.android.mp3.foundations

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

@Composable
@RestrictFujiTheme
fun FujiTheme(
    content: @Composable () -> Unit,
) {
    val colorScheme = defaultColorScheme()
    val spacing = defaultSpacing()
    val borders = defaultBorders()

    // The remembered scheme keeps its identity across recompositions and is refreshed from the current one.
    val rememberedColorScheme = remember { colorScheme.copy() }.apply { updateColorSchemeFrom(colorScheme) }
    // Typography takes its text color from the freshly built scheme, not from the remembered one.
    val typography = defaultTypography(colorScheme.textPrimary)

    MaterialTheme {
        GlobalTheme {
            CompositionLocalProvider(
                LocalColorScheme provides rememberedColorScheme,
                LocalTypography provides typography,
                LocalSpacing provides spacing,
                LocalBorders provides borders,
                LocalRippleTheme provides RippleTheme(rememberedColorScheme)
            ) {
                // Text in content drawn without an explicit style defaults to the large body
                // style.
                ProvideTextStyle(
                    value = typography.bodyLargeDefault,
                    content = content
                )
            }
        }
    }
}

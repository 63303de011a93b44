/*
 * Holds a fixed scale of positive and negative spacing values as Dp and shares it through a static
 * composition local. defaultSpacing() copies every value from SpacingTokens, and that result is
 * what a caller would provide to LocalSpacing. Composables read LocalSpacing.current only inside a
 * scope that provides a Spacing.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.quanerex.android.mp3.foundations.tokens.SpacingTokens

/**
 * Tells Compose that an instance never changes after construction, so it can be treated as stable
 * when deciding what to recompose.
 */
@Immutable
data class Spacing(
    val spacing0: Dp,
    val spacing050: Dp,
    val spacing100: Dp,
    val spacing150: Dp,
    val spacing200: Dp,
    val spacing250: Dp,
    val spacing300: Dp,
    val spacing400: Dp,
    val spacing500: Dp,
    val spacing600: Dp,
    val spacing800: Dp,
    val spacing900: Dp,
    val spacing1200: Dp,
    val spacing1300: Dp,
    val spacing1600: Dp,
    val spacing2400: Dp,
    val spacing4000: Dp,

    val spacingNegative100: Dp,
    val spacingNegative200: Dp,
    val spacingNegative300: Dp,
    val spacingNegative400: Dp,
    val spacingNegative600: Dp
)

/**
 * Being static, a change in the provided value recomposes the whole provided subtree instead of
 * tracking individual reads, which fits values that rarely change.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf<Spacing> {
    /**
     * Any read without an enclosing provider fails here with an IllegalStateException.
     */
    error("This composable is not wrapped in a FujiView.")
}

/**
 * Returns a new instance on each call. Because no constructor parameter has a default, any field
 * added to Spacing also needs an argument here.
 */
fun defaultSpacing(): Spacing {
    // Named arguments keep each field matched to its token even if parameters are reordered.
    return Spacing(
        spacing0 = SpacingTokens.spacing0,
        spacing050 = SpacingTokens.spacing050,
        spacing100 = SpacingTokens.spacing100,
        spacing150 = SpacingTokens.spacing150,
        spacing200 = SpacingTokens.spacing200,
        spacing250 = SpacingTokens.spacing250,
        spacing300 = SpacingTokens.spacing300,
        spacing400 = SpacingTokens.spacing400,
        spacing500 = SpacingTokens.spacing500,
        spacing600 = SpacingTokens.spacing600,
        spacing800 = SpacingTokens.spacing800,
        spacing900 = SpacingTokens.spacing900,
        spacing1200 = SpacingTokens.spacing1200,
        spacing1300 = SpacingTokens.spacing1300,
        spacing1600 = SpacingTokens.spacing1600,
        spacing2400 = SpacingTokens.spacing2400,
        spacing4000 = SpacingTokens.spacing4000,

        spacingNegative100 = SpacingTokens.spacingNegative100,
        spacingNegative200 = SpacingTokens.spacingNegative200,
        spacingNegative300 = SpacingTokens.spacingNegative300,
        spacingNegative400 = SpacingTokens.spacingNegative400,
        spacingNegative600 = SpacingTokens.spacingNegative600,
    )
}

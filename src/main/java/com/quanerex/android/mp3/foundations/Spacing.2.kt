package com.quanerex.android.mp3.foundations

import android.annotation.SuppressLint

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.quanerex.android.mp3.foundations.tokens.SpacingTokens

/**
 * Static local: providing a new Spacing recomposes the whole subtree rather than only its readers,
 * which suits values set once.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf<Spacing> {
    // No default exists. Reading LocalSpacing with no provider above throws here during
    // composition, so it must be provided inside a FujiView.
    error("This composable is not wrapped in a FujiView.")
}

/**
 * Each field takes the SpacingTokens value of the same name, negatives included.
 */
fun defaultSpacing(): Spacing {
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

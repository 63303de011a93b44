/*
 * Exposes the borders composition local and builds the default Borders from the token scale.
 * Reading LocalBorders with no provider above it runs the default factory, which throws an
 * IllegalStateException through error.
 */
@file:JvmName("BordersKt")

package com.quanerex.android.mp3.foundations

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.quanerex.android.mp3.foundations.tokens.BordersTokens

/**
 * Composition local containing the preferred borders for a hierarchy of
 * composables.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalBorders: ProvidableCompositionLocal<Borders> =
    staticCompositionLocalOf { error("This composable is not wrapped in a FujiView.") }

/**
 * with(BordersTokens) makes the bare names below resolve against BordersTokens, so each numbered
 * field takes the token of the same name.
 */
@Suppress("LongMethod")
internal fun defaultBorders() = with(BordersTokens) {
    // The aliases reuse tokens: radiusNone and widthNone take the zero tokens, radiusDefault takes
    // radius500 and radiusFull takes radius700.
    Borders(
        radiusNone = radius0,
        radiusDefault = radius500,
        radiusFull = radius700,
        radius0 = radius0,
        radius100 = radius100,
        radius200 = radius200,
        radius300 = radius300,
        radius400 = radius400,
        radius500 = radius500,
        radius600 = radius600,
        radius700 = radius700,
        widthNone = width0,
        width0 = width0,
        width100 = width100,
        width150 = width150,
        width200 = width200
    )
}

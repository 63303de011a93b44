/*
 * Supplies a click-debounce interval in milliseconds to composables through a composition local.
 * FujiSafeClickProvider overrides it for its content, and readers outside any provider get the
 * 1000 ms default.
 */
package com.quanerex.android.mp3.components.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

@SuppressLint("ComposeCompositionLocalUsage")
val LocalFujiSafeClick: ProvidableCompositionLocal<Long> =
    compositionLocalOf { DEFAULT_SAFE_CLICK }

@Composable
fun FujiSafeClickProvider(
    safeClick: Long = DEFAULT_SAFE_CLICK,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalFujiSafeClick provides safeClick) {
        content()
    }
}

private const val DEFAULT_SAFE_CLICK = 1000L //1 Second

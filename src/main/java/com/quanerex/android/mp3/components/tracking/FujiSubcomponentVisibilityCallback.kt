/*
 * Lets composables below a point in the tree read a SubcomponentVisibilityCallback through
 * LocalSubcomponentVisibilityCallback, which gives null outside any provider.
 */
package com.quanerex.android.mp3.components.tracking

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

// No callback is provided by default.
@SuppressLint("ComposeCompositionLocalUsage")
internal val LocalSubcomponentVisibilityCallback: ProvidableCompositionLocal<SubcomponentVisibilityCallback?> =
    compositionLocalOf { null }

/**
 * The innermost call wins for nested content, and because the local comes from compositionLocalOf,
 * readers recompose when a different callback is provided.
 */
@Composable
fun FujiSubcomponentVisibilityCallback(
    callback: SubcomponentVisibilityCallback,
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalSubcomponentVisibilityCallback provides callback,
    content = content
)

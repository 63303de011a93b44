package com.quanerex.android.mp3.components.tracking

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

// No printer is provided by default.
@SuppressLint("ComposeCompositionLocalUsage")
internal val LocalFujiPrinter: ProvidableCompositionLocal<FujiPrinter?> = compositionLocalOf { null }

/**
 * Exposes printer to all of content; an inner provider overrides it within its subtree, and
 * outside any provider readers get null.
 */
@Composable
fun FujiPrinter(
    printer: FujiPrinter,
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalFujiPrinter provides printer,
    content = content
)

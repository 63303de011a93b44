/*
 * Provides a printer to descendant composables. Outside any FujiPrinter block LocalFujiPrinter
 * reads null, so fujiPrintable and FujiPrintableSubcomponents skip tracking.
 */
package com.quanerex.android.fuji.printer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalFujiPrinter = compositionLocalOf<FujiPrinter2?> { null }

@Composable
fun FujiPrinter(printer: FujiPrinter2, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalFujiPrinter provides printer,
    ) {
        content()
    }
}

/*
 * Supplies a SubcomponentVisibilityCallback to composable content through a composition local,
 * which reads null outside any provider.
 */
package com.quanerex.android.fuji.printer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Because this uses compositionLocalOf, a change in the provided callback recomposes only the code
 * that reads it.
 */
val LocalSubcomponentVisibilityCallback = compositionLocalOf<SubcomponentVisibilityCallback?> { null }

@Composable
fun FujiSubcomponentVisibilityCallback(
    callback: SubcomponentVisibilityCallback,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalSubcomponentVisibilityCallback provides callback,
    ) {
        // Inside content, the nearest enclosing provider's callback wins, so a nested call
        // replaces it for its own subtree.
        content()
    }
}

/*
 * Provides a subcomponent visibility callback to descendant composables. printableSubcomponent
 * reads it, and when no provider encloses it and the local is null, returns its modifier
 * unchanged.
 */
package com.quanerex.android.fuji.printer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalSubcomponentVisibilityCallback = compositionLocalOf<SubcomponentVisibilityCallback2?> { null }

@Composable
fun FujiSubcomponentVisibilityCallback(
    callback: SubcomponentVisibilityCallback2,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalSubcomponentVisibilityCallback provides callback,
    ) {
        content()
    }
}

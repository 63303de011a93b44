/*
 * Exposes the event dispatcher to all content through LocalEventDispatcher, inside the scaffold
 * surface.
 */
package com.quanerex.android.mp3.common.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
internal fun FujiScaffoldProviders(
    eventDispatcher: (Any) -> Unit,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalEventDispatcher provides eventDispatcher,
        content = {
            FujiScaffoldSurface(content)
        },
    )
}

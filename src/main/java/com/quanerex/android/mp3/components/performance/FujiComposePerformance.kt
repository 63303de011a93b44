package com.quanerex.android.mp3.components.performance

import androidx.compose.runtime.Composable

/** This is deprecated. No replacement available. */
@Deprecated("This is deprecated. No replacement available.")
public object FujiComposePerformance {
    /**
     * This is deprecated. No replacement available.
     */
    @Composable
    public fun Trace(
        method: String,
        vararg params: Any,
        content: @Composable () -> Unit,
    ) {
        // Runs content in place in the caller's composition, adding nothing around it.
        content()
    }
}

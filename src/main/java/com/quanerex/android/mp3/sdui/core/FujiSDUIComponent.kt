package com.quanerex.android.mp3.sdui.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface FujiSDUIComponent<T> {

    @Composable
    public fun Render(params: T, modifier: Modifier)

    /**
     * Older overload without a Modifier; implementers are pointed to the Modifier version.
     */
    @Deprecated("Override Render with Modifier")
    @Composable
    public fun Render(params: T)

    /**
     * Scoped overloads give access to ColumnScope and RowScope modifiers such as weight.
     */
    @Composable
    public fun Render(scope: ColumnScope, params: T, modifier: Modifier)

    @Composable
    public fun Render(scope: RowScope, params: T, modifier: Modifier)
}

package com.quanerex.android.mp3.sdui.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface FujiSDUIComponent<T> {

    @Composable
    public fun Render(params: T, modifier: Modifier)

    /**
     * Older overload without a Modifier; implementers are pointed to the Modifier version. By
     * default it draws nothing (RequestRenderer).
     */
    @Deprecated("Override Render with Modifier")
    @Composable
    public fun Render(params: T) {
        RequestRenderer(this, params)
    }

    /**
     * Scoped overloads give access to ColumnScope and RowScope modifiers such as weight. By
     * default they render as the plain Modifier version (renderInColumn, renderInRow).
     */
    @Composable
    public fun Render(scope: ColumnScope, params: T, modifier: Modifier) {
        scope.renderInColumn(this, params, modifier)
    }

    @Composable
    public fun Render(scope: RowScope, params: T, modifier: Modifier) {
        scope.renderInRow(this, params, modifier)
    }
}

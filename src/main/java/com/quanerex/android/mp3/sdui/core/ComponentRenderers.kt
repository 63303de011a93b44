/*
 * Composable helpers that render a component with its props inside a column, row or box. The
 * column and row variants pass the modifier straight to the component's `Render`. The box variant
 * applies the modifier to a wrapping `Box` instead.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The `ColumnScope` receiver is not used in the body; it only limits calls to column content, and
 * `renderInRow` does the same for rows.
 */
@Composable
internal fun <T> ColumnScope.renderInColumn(
    component: FujiSDUIComponent<T>,
    props: T,
    modifier: Modifier,
) {
    component.Render(props, modifier)
}

@Composable
internal fun <T> RowScope.renderInRow(
    component: FujiSDUIComponent<T>,
    props: T,
    modifier: Modifier,
) {
    component.Render(props, modifier)
}

// Rendering without a modifier draws nothing by default.
@Composable
internal fun <T> RequestRenderer(
    component: FujiSDUIComponent<T>,
    props: T,
) {
}

@Composable
internal fun <T> renderInBox(
    component: FujiSDUIComponent<T>,
    props: T,
    modifier: Modifier,
) {
    // Sizing and other modifier effects land on the container, and `Render` gets only the props.
    Box(modifier = modifier) {
        component.Render(props)
    }
}

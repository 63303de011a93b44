package com.quanerex.android.fuji.sdui.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws a component placed in a Column or a Row: the component's own Render(modifier) draws it,
 * with the modifier that the parent built (scope modifiers such as weight or align included).
 */
object FujiComponentRenderer {

    @Composable
    fun render(component: FujiSDUIComponent<*>, scope: ColumnScope, modifier: Modifier) {
        component.Render(modifier)
    }

    @Composable
    fun render(component: FujiSDUIComponent<*>, scope: RowScope, modifier: Modifier) {
        component.Render(modifier)
    }
}

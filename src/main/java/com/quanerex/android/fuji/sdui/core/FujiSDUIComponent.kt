/*
 * Contract that each server-driven component implements: an identity, shared parameters, its own
 * typed parameters and rendering.
 */
package com.quanerex.android.fuji.sdui.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface FujiSDUIComponent<out T : Any> {
    val id: String
    val commonParams: FujiCommonParams
    val params: T

    @Composable
    fun Render(modifier: Modifier)

    /**
     * The row and column overloads receive the parent scope, so an implementation can apply
     * scope-only modifiers such as weight.
     */
    @Composable
    fun Render(scope: RowScope, modifier: Modifier)

    @Composable
    fun Render(scope: ColumnScope, modifier: Modifier)
}

/*
 * Holds the immutable inputs for rendering a switch, with optional row-scoped composable labels.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.model

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * accessibilityLabel defaults to null, so callers may omit it.
 */
data class AndesSwitchConfig(
    val selected: Boolean,
    val enabled: Boolean,
    val leadingLabel: (@Composable (RowScope.() -> Unit))?,
    val trailingLabel: (@Composable (RowScope.() -> Unit))?,
    val onSelectedChange: ((Boolean) -> Unit),
    val accessibilityLabel: String? = null
)

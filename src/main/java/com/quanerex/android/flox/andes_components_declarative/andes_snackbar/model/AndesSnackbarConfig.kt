/*
 * Bundles the settings for showing a snackbar: its duration, accessibility text, composable row
 * slots and a dismiss callback.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.snackbar.AndesSnackBarDuration

/**
 * Only duration and the description slot are required; the other values may be null.
 */
data class AndesSnackbarConfig(
    val duration: AndesSnackBarDuration,
    val contentDescription: String?,
    val badge: @Composable (RowScope.() -> Unit)?,
    val actions: @Composable (RowScope.() -> Unit)?,
    val description: @Composable (RowScope.() -> Unit),
    val onDismissFinished: (() -> Unit)?,
)

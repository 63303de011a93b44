/*
 * Bundles every setting a file uploader needs: enabled and read-only flags, optional composable
 * label and description slots, interaction source and style, the lazy grid parameters that lay out
 * file previews (state, padding, direction, fling, scrolling, columns, preview content), a click
 * handler and a height limit.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.fileuploader.AndesFileUploaderStyle

/**
 * As a data class, equality compares every field, so configs built with fresh lambda instances
 * compare unequal.
 */
data class AndesFileUploaderConfig(
    val enabled: Boolean,
    val readOnly: Boolean,
    val label: (@Composable () -> Unit)?,
    val description: (@Composable () -> Unit)?,
    val interactionSource: MutableInteractionSource,
    val style: AndesFileUploaderStyle,
    val filePreviewState: LazyGridState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val columns: GridCells,
    val filePreviews: (LazyGridScope.() -> Unit)?,
    val onClick: () -> Unit,
    val maxHeight: Int
)

package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.AndesFileUploaderDataKeys.PreviewType
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview.FilePreviewItem

/**
 * A composable function that represents the content of a file item in a grid.
 *
 * @param items The list of FileItem instances to be displayed.
 * @param provider The FloxAndesFileUploaderContentProvider instance that provides the necessary context.
 */
@Suppress("FunctionName")
internal fun GridFileItemContent(
    items: List<FileItem>,
    provider: FloxAndesFileUploaderContentProvider
): @Composable LazyGridItemScope.(Int) -> Unit = { itemIndex ->
    // The index comes from the grid and is bounded by the count the provider passes, which is
    // this list's size.
    val item = items[itemIndex]
    // Matching ignores case; a null or unrecognised previewType falls back to TEXT, so "image"
    // gives IMAGE and "video" gives TEXT.
    val previewType = when (provider.data.previewType?.uppercase()) {
        PreviewType.IMAGE.toString() -> PreviewType.IMAGE
        PreviewType.TEXT.toString() -> PreviewType.TEXT
        else -> PreviewType.TEXT
    }

    // Keyed on both provider and item, so a new dismiss action is built when a different file
    // lands at this index.
    val onDismiss = remember(provider, item) { FileDismissAction(provider, item) }

    FilePreviewItem(
        file = item,
        previewType = previewType,
        onRemove = onDismiss
    )
}

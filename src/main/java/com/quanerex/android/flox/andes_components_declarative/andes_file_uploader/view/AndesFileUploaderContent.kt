/*
 * Draws a file uploader from a configuration that the provider supplies, passing each
 * configuration field straight through to AndesFileUploader. When the provider supplies no
 * configuration, nothing is drawn.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.fileuploader.AndesFileUploader
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderConfig
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider.AndesFileUploaderProvider

@Composable
fun AndesFileUploaderContent(
    modifier: Modifier = Modifier,
    provider: AndesFileUploaderProvider
) {
    // provide() runs each time this composable executes, and a null result returns early, so no
    // uploader, placeholder or error is emitted.
    val config: AndesFileUploaderConfig = provider.provide() ?: return
    // The caller's modifier is kept and only an upper height bound is appended, with maxHeight
    // read as dp; for example, maxHeight 300 caps the uploader at 300.dp while shorter content
    // stays shorter.
    AndesFileUploader(
        onClick = config.onClick,
        modifier = modifier
            .heightIn(max = config.maxHeight.dp),
        label = config.label,
        description = config.description,
        interactionSource = config.interactionSource,
        style = config.style,
        enabled = config.enabled,
        readOnly = config.readOnly,
        filePreviewState = config.filePreviewState,
        contentPadding = config.contentPadding,
        reverseLayout = config.reverseLayout,
        flingBehavior = config.flingBehavior,
        userScrollEnabled = config.userScrollEnabled,
        columns = config.columns,
        filePreviews = config.filePreviews
    )
}

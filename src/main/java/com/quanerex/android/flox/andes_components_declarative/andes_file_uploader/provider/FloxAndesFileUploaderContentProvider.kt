/*
 * Turns the brick's data into an AndesFileUploaderConfig during composition, so the uploader view
 * gets its callbacks, content lambdas and layout from the declarative data. Two activity-result
 * launchers pick files, one for several documents and one for a single document, and both hand
 * their Uris to a FileSelectionCallback built on the same remembered FileProcessor. The click
 * handler first fires the optional onClick Flox event and then opens one of the two pickers,
 * depending on allowsMultipleSelection. Label, description and file previews become composable
 * lambdas only when their data is present, and the layoutType string is mapped to grid columns.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.fileuploader.LocalAndesFileUploaderStyle
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderConfig
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.AndesFileUploaderDataKeys
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.file_processor.FileProcessor
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Keeps data, flox and brick as public vals, so GridFileItemContent and the selection and dismiss
 * helpers can read the same brick data and Flox engine through this instance.
 */
class FloxAndesFileUploaderContentProvider(
    val data: AndesFileUploaderXBrickData,
    val flox: Flox,
    val brick: FloxBrick<AndesFileUploaderXBrickData>,
) : AndesFileUploaderProvider {

    @Composable
    override fun provide(): AndesFileUploaderConfig {
        val context = LocalContext.current

        // Remembered without keys, so one FileProcessor lives for as long as this call stays in
        // composition, and both launchers' callbacks share it.
        val fileProcessor = remember { FileProcessor(context) }

        // GetMultipleContents returns a list of Uris, which may be empty if the user cancels; this
        // launcher is used only when allowsMultipleSelection is true.
        val cameraLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetMultipleContents(),
            onResult = remember(this, fileProcessor) {
                // Both launchers hand their result to the same kind of callback: the list of
                // files here, a single file below.
                FileSelectionCallback(this@FloxAndesFileUploaderContentProvider, fileProcessor)::onMultipleFilesSelected
            }
        )

        val galleryLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent(),
            onResult = remember(this, fileProcessor) {
                // GetContent returns a single Uri, or null when the user backs out without
                // choosing a file.
                FileSelectionCallback(this@FloxAndesFileUploaderContentProvider, fileProcessor)::onSingleFileSelected
            }
        )

        // Action handler
        val actionCallback = remember(this, cameraLauncher, galleryLauncher) {
            val launchPicker: () -> Unit = {
                data.onClick?.let { flox.performEvent(it) }
                if (data.allowsMultipleSelection) {
                    cameraLauncher.launch("*/*", null)
                } else {
                    galleryLauncher.launch("*/*", null)
                }
            }
            launchPicker
        }

        // Prepare composable content for label
        val labelContent: (@Composable () -> Unit)? =
            data.label?.let { LabelTextContent(it) }

        // Prepare composable content for description
        val descriptionContent: (@Composable () -> Unit)? =
            data.description?.let { DescriptionTextContent(it) }

        // File items are only listed when there are files and the uploader is enabled
        val gridContent: (LazyGridScope.() -> Unit)? =
            if (data.value.isNotEmpty() && data.enabled) {
                // Keyed only on the provider, so the same lambda is reused across recompositions,
                // and it reads data.value through this instance.
                remember<LazyGridScope.() -> Unit>(this) {
                    {
                        items(
                            count = data.value.size,
                            key = null,
                            span = null,
                            contentType = IndexedContentType(NoContentType, data.value),
                            itemContent = GridFileItemContent(data.value, this@FloxAndesFileUploaderContentProvider)
                        )
                    }
                }
            } else {
                null
            }

        // Unknown layout types fall back to the row layout
        val layout = when (data.layoutType?.uppercase()) {
            // The match is case-insensitive because of uppercase(). GRID means a single fixed
            // column. ROW means adaptive cells at least 100dp wide, so about 350dp of width fits 3
            // columns.
            AndesFileUploaderDataKeys.LayoutType.GRID.toString() -> GridCells.Fixed(1)
            AndesFileUploaderDataKeys.LayoutType.ROW.toString() -> GridCells.Adaptive(100.dp)
            else -> {
                // A null or unrecognised layoutType gives the same adaptive 100dp cells as ROW.
                GridCells.Adaptive(100.dp)
            }
        }

        val interactionSource = remember { MutableInteractionSource() }
        val androidStyle = LocalAndesFileUploaderStyle.current
        val gridState = rememberLazyGridState()
        // The same padding, in dp, goes on all four sides of the preview grid.
        val contentPadding = PaddingValues(all = data.contentPadding.dp)
        val flingBehavior = ScrollableDefaults.flingBehavior()

        // The picker lambda becomes the config's onClick, and filePreviews stays null when there
        // are no files or the uploader is disabled.
        return AndesFileUploaderConfig(
            enabled = data.enabled,
            readOnly = data.readOnly,
            label = labelContent,
            description = descriptionContent,
            interactionSource = interactionSource,
            style = androidStyle,
            filePreviewState = gridState,
            contentPadding = contentPadding,
            reverseLayout = data.reverseLayout,
            flingBehavior = flingBehavior,
            userScrollEnabled = data.userScrollEnabled,
            columns = layout,
            filePreviews = gridContent,
            onClick = actionCallback,
            maxHeight = data.maxHeight
        )
    }

}

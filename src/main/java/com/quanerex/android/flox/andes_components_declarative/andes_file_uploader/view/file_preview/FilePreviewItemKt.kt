/*
 * Renders one uploaded file as a preview, choosing between an image tile and a text row from the
 * given preview type. Image previews read their action type, scaling, loading and read-only flags
 * from the file's optional image config, with defaults for any missing or unknown value. Image
 * load results are written back into the file's error message, so the file item is mutated as a
 * side effect of rendering.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.quanerex.android.andes.components.fileuploader.AndesFilePreview
import com.quanerex.android.andes.components.fileuploader.AndesFilePreviewActionType
import com.quanerex.android.andes.components.fileuploader.AndesImagePreview
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.compose.State
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.AndesFileUploaderDataKeys.ActionType
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.AndesFileUploaderDataKeys.PreviewType

/**
 * Both branches pass onRemove straight through as the delete action; removal itself is left to the
 * caller.
 */
@Composable
fun FilePreviewItem(
    file: FileItem,
    previewType: PreviewType,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (previewType) {
        PreviewType.IMAGE -> ImagePreviewWithLoader(file, onRemove, modifier)
        // The size is printed with two decimals and a fixed MB suffix, so 1.5 shows as "1.50 MB".
        // The value is not converted here, and String.format uses the default locale's decimal
        // separator.
        PreviewType.TEXT -> AndesFilePreview(
            primaryLabel = {
                AndesText(
                    text = file.name
                )
            },
            secondaryText = {
                AndesText(
                    text = file.extension
                )
            },
            modifier = modifier,
            accessibilityContentDescription = file.contentDescription
                ?: "${file.name}${file.extension}",
            valueLabel = {
                AndesText(
                    text = "%.2f MB".format(file.size)
                )
            },
            deleteAction = onRemove
        )
    }
}

/**
 * When the file has no content description, the accessibility text is name and extension joined
 * with no separator, so "photo" and ".jpg" give "photo.jpg".
 */
@Composable
private fun ImagePreviewWithLoader(
    file: FileItem,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    val actionTypeString = file.previewImageConfig?.actionType
    // The match ignores case. Only OPTIONS selects the secondary action; DISMISS, a missing config
    // and any other string all fall back to the primary action.
    val actionType = when (actionTypeString?.uppercase()) {
        ActionType.OPTIONS.toString() -> AndesFilePreviewActionType.SECONDARY_ACTION
        ActionType.DISMISS.toString() -> AndesFilePreviewActionType.PRIMARY_ACTION
        null -> AndesFilePreviewActionType.PRIMARY_ACTION
        else -> AndesFilePreviewActionType.PRIMARY_ACTION
    }

    val contentScaleString = file.previewImageConfig?.contentScale

    // Underscores are dropped, so "fill_bounds" and "FillBounds" both match
    val contentScale = when (contentScaleString?.uppercase()?.replace("_", "")) {
        "INSIDE" -> ContentScale.Inside
        "FIT" -> ContentScale.Fit
        "CROP" -> ContentScale.Crop
        "NONE" -> ContentScale.None
        "FILLBOUNDS" -> ContentScale.FillBounds
        "FILLHEIGHT" -> ContentScale.FillHeight
        "FILLWIDTH" -> ContentScale.FillWidth
        // A null or unrecognised scale name falls back to Fit, the same as "fit".
        null -> ContentScale.Fit
        else -> ContentScale.Fit
    }

    // Both callbacks are remembered per file, so the same lambdas are reused across
    // recompositions. A successful load clears an earlier error message, and a failed load stores
    // the throwable's message.
    AndesImagePreview(
        modifier = modifier,
        image = {
            CanvasImage(
                source = file.uri,
                modifier = Modifier.matchParentSize(),
                contentDescription = file.contentDescription ?: "${file.name}${file.extension}",
                contentScale = contentScale,
                onSuccess = remember(file) {
                    { _: State.Success -> file.errorMessage = null }
                },
                onError = remember(file) {
                    { error: State.Error -> file.errorMessage = error.result.throwable.message }
                },
            )
        },
        loadingSkeleton = if (file.loading || file.previewImageConfig?.loading == true) {
            {}
        } else {
            // With no skeleton passed, nothing is drawn as a loading placeholder; while either
            // loading flag is set, an empty skeleton is passed instead.
            null
        },
        accessibilityContentDescription = file.contentDescription ?: "${file.name}${file.extension}",
        actionType = actionType,
        isReadOnly = file.previewImageConfig?.readOnly ?: false,
        deleteAction = onRemove,
    )
}

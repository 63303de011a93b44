@file:JvmName("AndesImagePreviewKt")
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize

import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.image.AndesImage
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.progressIndicator.circular.CircularStyleCompositionLocals

/**
 * Base layout behind the image overloads: the image fills the box, the action button sits at the
 * top end, and the optional indicator is centered over both. Box stacks children in call order, so
 * each later child paints above the earlier ones.
 */
@Suppress("LongMethod")
@Composable
fun AndesImagePreview(
    modifier: Modifier = Modifier,
    image: @Composable BoxScope.() -> Unit,
    indicator: (@Composable () -> Unit)? = null,
    text: String? = null,
    style: AndesFileUploaderStyle = LocalAndesFileUploaderStyle.current,
    index: Int = AndesFilePreviewActionType.PRIMARY_ACTION,
    hideAction: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // The passed style is resolved together with a default AndesFileUploaderStyle(), so size,
    // color and the button styles below all come from one merged style.
    val mergedStyle = LocalAndesFileUploaderStyle.mergeStyles(AndesFileUploaderStyle(), style)
    val size = mergedStyle.size
    val color = mergedStyle.color
    // The strings are read here because stringResource is composable and cannot be called inside
    // the semantics block.
    val stringImagePreviewDescription =
        stringResource(AndesComponentStringIds.andes_components_file_uploader_image_preview)
    val stringDismissDescription = stringResource(
        AndesComponentStringIds.andes_components_file_uploader_with_dismiss_action,
    )
    val stringOptionsDescription = stringResource(
        AndesComponentStringIds.andes_components_file_uploader_with_options_action,
    )

    // mergeDescendants is true, so the preview and its children are exposed to accessibility as a
    // single node built from text, index, onDismiss and the three strings. Width and height are
    // fixed by the style, and the clip comes last, so children are clipped to the rounded shape.
    Box(
        modifier = modifier
            .width(size.filePreviewIconSize)
            .height(size.filePreviewHeight)
            .semantics(
                true,
                ImagePreviewSemantics(
                    text,
                    stringImagePreviewDescription,
                    index,
                    stringDismissDescription,
                    stringOptionsDescription,
                    onDismiss,
                ),
            )
            .clip(RoundedCornerShape(size.filePreviewBorderWidth)),
    ) {
        // Drawn first so the action button and the indicator render on top of the image.
        image()
        if (!hideAction) {
            // The button's own semantics are cleared so it does not become a second focus target.
            // Its action is still described by the parent node, which receives index and
            // onDismiss.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clearAndSetSemantics { },
            ) {
                PreviewActionButton(
                    action = index,
                    onClick = onDismiss,
                    backgroundColor = color.dismissIconBackgroundColor,
                    iconColor = color.dismissIconColor,
                    buttonSize = DpSize(size.filePreviewDismissIconSize, size.filePreviewDismissIconSize),
                    previewActionButtonCornerRadius = size.filePreviewCornerRadius,
                    previewActionIconButtonStyle = mergedStyle.previewOptionButtonStyle,
                    previewActionDismissButtonStyle = mergedStyle.previewDismissButtonStyle,
                    previewActionDismissButtonSize = size.previewDismissButtonSize,
                    previewActionDismissButtonBackgroundType = color.previewDismissButtonBackgroundType,
                )
            }
        }

        if (indicator != null) {
            // Only the size of the ambient circular style is replaced with small; every other
            // field is kept from the current style.
            val indicatorStyleSize = CircularStyleCompositionLocals.LocalCircularStyle.current
                .withSize(AndesProgressIndicatorCircularSize.small())
            CompositionLocalProvider(
                CircularStyleCompositionLocals.LocalCircularStyle provides indicatorStyleSize,
            ) {
                // matchParentSize covers the preview without changing its measured size, which
                // stays set by the style width and height.
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    indicator()
                }
            }
        }
    }
}

/**
 * Show an [AndesImagePreview].
 *
 * @param bitmap [ImageBitmap] to draw
 * @param modifier [Modifier] to apply to this layout
 * @param style [AndesFileUploaderStyle] for customization of this Composable or LocalAndesFileUploaderStyle if not
 * defined
 * @param text [String] value can be null
 * @param alignment [Alignment] value can be null
 * @param scale [ContentScale] to be used if the bounds are a different size from the intrinsic size
 * of the [ImageBitmap]
 * @param alpha  Optional opacity to be applied to the [ImageBitmap] when it is rendered.
 * @param colorFilter Optional [Color] to apply for the [ImageBitmap] when it is rendered
 * @param indicator [Composable] progress indicator
 * @param hideAction [Boolean]
 * @param onDismiss () -> Unit
 */
@Composable
fun AndesImagePreview(
    bitmap: ImageBitmap,
    modifier: Modifier = Modifier,
    style: AndesFileUploaderStyle = LocalAndesFileUploaderStyle.current,
    text: String? = null,
    alignment: Alignment? = null,
    scale: ContentScale? = null,
    alpha: Float = Float.NaN,
    colorFilter: Color = Color.Unspecified,
    indicator: (@Composable () -> Unit)? = null,
    hideAction: Boolean = false,
    index: Int = AndesFilePreviewActionType.PRIMARY_ACTION,
    onDismiss: () -> Unit = {},
) {
    // The image gets a null contentDescription because the parent semantics already describe the
    // preview. The NaN alpha and Color.Unspecified defaults are passed to AndesImage unchanged.
    AndesImagePreview(
        modifier = modifier,
        image = {
            AndesImage(
                bitmap = bitmap,
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = scale,
                alpha = alpha,
                tintColor = colorFilter,
                contentDescription = null,
            )
        },
        indicator = indicator,
        text = text,
        style = style,
        hideAction = hideAction,
        index = index,
        onDismiss = onDismiss,
    )
}

/**
 * Show an [AndesImagePreview].
 *
 * @param imageVector [ImageVector] to draw
 * @param modifier [Modifier] to apply to this layout
 * @param style [AndesFileUploaderStyle] for customization of this Composable or LocalAndesFileUploaderStyle if not
 * defined
 * @param text [String] value can be null
 * @param alignment [Alignment] value can be null
 * @param scale [ContentScale] to be used if the bounds are a different size from the intrinsic size
 * of the [ImageVector]
 * @param alpha  Optional opacity to be applied to the [ImageVector] when it is rendered.
 * @param colorFilter Optional [Color] to apply for the [ImageVector] when it is rendered
 * @param indicator [Composable] progress indicator
 * @param hideAction [Boolean]
 * @param onDismiss () -> Unit
 */
@Composable
fun AndesImagePreview(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    style: AndesFileUploaderStyle = LocalAndesFileUploaderStyle.current,
    text: String? = null,
    alignment: Alignment? = null,
    scale: ContentScale? = null,
    alpha: Float = Float.NaN,
    colorFilter: Color = Color.Unspecified,
    indicator: (@Composable () -> Unit)? = null,
    hideAction: Boolean = false,
    index: Int = AndesFilePreviewActionType.PRIMARY_ACTION,
    onDismiss: () -> Unit = {},
) {
    // Same as the bitmap overload, with an ImageVector as the image source.
    AndesImagePreview(
        modifier = modifier,
        image = {
            AndesImage(
                imageVector = imageVector,
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = scale,
                alpha = alpha,
                tintColor = colorFilter,
                contentDescription = null,
            )
        },
        indicator = indicator,
        text = text,
        style = style,
        hideAction = hideAction,
        index = index,
        onDismiss = onDismiss,
    )
}

/**
 * Show an [AndesImagePreview].
 *
 * @param painter [Painter] to draw
 * @param modifier [Modifier] to apply to this layout
 * @param style [AndesFileUploaderStyle] for customization of this Composable or LocalAndesFileUploaderStyle if not
 * defined
 * @param text [String] value can be null
 * @param alignment [Alignment] value can be null
 * @param scale [ContentScale] to be used if the bounds are a different size from the intrinsic size
 * of the [Painter]
 * @param alpha  Optional opacity to be applied to the [Painter] when it is rendered.
 * @param colorFilter Optional [Color] to apply for the [Painter] when it is rendered
 * @param indicator [Composable] progress indicator
 * @param hideAction [Boolean]
 * @param index [AndesFilePreviewActionType]
 * @param onDismiss () -> Unit
 */
@Composable
fun AndesImagePreview(
    painter: Painter,
    modifier: Modifier = Modifier,
    style: AndesFileUploaderStyle = LocalAndesFileUploaderStyle.current,
    text: String? = null,
    alignment: Alignment? = null,
    scale: ContentScale? = null,
    alpha: Float = Float.NaN,
    colorFilter: Color = Color.Unspecified,
    indicator: (@Composable () -> Unit)? = null,
    hideAction: Boolean = false,
    index: Int = AndesFilePreviewActionType.PRIMARY_ACTION,
    onDismiss: () -> Unit = {},
) {
    // Same as the bitmap overload, with a Painter as the image source.
    AndesImagePreview(
        modifier = modifier,
        image = {
            AndesImage(
                painter = painter,
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = scale,
                alpha = alpha,
                tintColor = colorFilter,
                contentDescription = null,
            )
        },
        indicator = indicator,
        text = text,
        style = style,
        hideAction = hideAction,
        index = index,
        onDismiss = onDismiss,
    )
}

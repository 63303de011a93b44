/*
 * Renders the parts of a file preview: the file-size text, a leading icon and a trailing action
 * button. Each is its own composable that restyles its content through composition locals and then
 * emits it. FileSize and LeadingIcon take their colors from an AndesFileUploaderColor.
 * PreviewActionButton rebuilds the enclosing icon-button style with the caller's background and
 * corner radius, then shows a dismiss button or an options button depending on the action value.
 * The default file vector and the options vector are kept in file-level variables, so each is
 * built on first use and reused afterwards.
 */
@file:JvmName("FilePreviewKt")
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.IconButtonLocals
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Shows the caller's size text in the uploader's previewBorderColor. The color reaches the text
 * through LocalAndesTextStyle rather than as a parameter, so it only applies to content that reads
 * that local.
 */
@Composable
fun FileSize(
    text: @Composable (() -> Unit)?,
    fileUploaderColor: AndesFileUploaderColor
) {
    // A null slot emits nothing at all, so the preview can leave out the size line without
    // reserving any space for it.
    if (text != null) {
        // Copying the current style changes only the color and keeps every other text setting the
        // enclosing theme provides.
        CompositionLocalProvider(LocalAndesTextStyle provides LocalAndesTextStyle.current.copy(
            color = fileUploaderColor.previewBorderColor)){
            text()
        }
    }
}

/**
 * Draws either the caller's icon or a default file vector. The icon is wrapped in a Box that
 * carries the modifier, so the caller's size or padding applies in both branches.
 */
@Composable
fun LeadingIcon(
    modifier: Modifier,
    icon: @Composable (() -> Unit)?,
    fileUploaderColor: AndesFileUploaderColor,
    iconColor: Color
) {
    // iconColor is provided as the icon style for whatever icon is drawn inside; the default
    // vector below also receives previewColor directly as an argument.
    CompositionLocalProvider(LocalAndesIconStyle provides LocalAndesIconStyle.current.copy(
        color = iconColor
    )) {
        // A custom icon is placed inside a Box so the modifier is applied even when the slot
        // content takes no modifier of its own.
        if (icon != null) {
            Box(modifier = modifier) {
                icon()
            }
        } else {
            // The file vector is built once and cached for later compositions
            var fileIcon = fileIconCache
            // The null check runs on every composition, but only the first one builds the vector.
            // After that, the stored instance is reused as it is.
            if (fileIcon == null) {
                // The 24 dp default size matches the 24-unit viewport, so path coordinates map one
                // to one onto dp at the default size.
                fileIcon = ImageVector.Builder(
                    name = "File",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    // There is a single filled path with no stroke. All three closed subpaths
                    // below belong to it, so they are filled together under the NonZero rule.
                    path(
                        fill = SolidColor(Color(0xFF646587)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The outer boundary spans x 3.25 to 20.75 and y 2.25 to 21.75, with
                        // rounded corners drawn by the curveTo calls and an angled edge between
                        // (17.28, 3.348) and (19.651, 5.72).
                        moveTo(19.651f, 5.72f)
                        lineTo(17.28f, 3.348f)
                        curveTo(16.571f, 2.64f, 15.629f, 2.25f, 14.628f, 2.25f)
                        horizontalLineTo(7.0f)
                        curveTo(4.932f, 2.25f, 3.25f, 3.932f, 3.25f, 6.0f)
                        verticalLineTo(18.0f)
                        curveTo(3.25f, 20.067f, 4.932f, 21.75f, 7.0f, 21.75f)
                        horizontalLineTo(17.0f)
                        curveTo(19.067f, 21.75f, 20.75f, 20.067f, 20.75f, 18.0f)
                        verticalLineTo(8.372f)
                        curveTo(20.75f, 7.37f, 20.359f, 6.429f, 19.651f, 5.72f)
                        close()
                        // This small closed region lies between x 15.25 and 19.151 and between y
                        // 3.848 and 7.75, next to the angled top-right edge of the outer boundary.
                        moveTo(18.591f, 6.781f)
                        curveTo(18.86f, 7.05f, 19.045f, 7.388f, 19.151f, 7.75f)
                        horizontalLineTo(16.5f)
                        curveTo(15.811f, 7.75f, 15.25f, 7.189f, 15.25f, 6.5f)
                        verticalLineTo(3.848f)
                        curveTo(15.611f, 3.952f, 15.946f, 4.136f, 16.22f, 4.409f)
                        lineTo(18.591f, 6.781f)
                        close()
                        // The inner boundary sits 1.5 units inside the outer one on each side:
                        // 3.25 becomes 4.75, 20.75 becomes 19.25, 2.25 becomes 3.75 and 21.75
                        // becomes 20.25.
                        moveTo(17.0f, 20.25f)
                        horizontalLineTo(7.0f)
                        curveTo(5.759f, 20.25f, 4.75f, 19.24f, 4.75f, 18.0f)
                        verticalLineTo(6.0f)
                        curveTo(4.75f, 4.759f, 5.759f, 3.75f, 7.0f, 3.75f)
                        horizontalLineTo(13.75f)
                        verticalLineTo(6.5f)
                        curveTo(13.75f, 8.017f, 14.983f, 9.25f, 16.5f, 9.25f)
                        horizontalLineTo(19.25f)
                        verticalLineTo(18.0f)
                        curveTo(19.25f, 19.24f, 18.24f, 20.25f, 17.0f, 20.25f)
                        close()
                    }
                }.build()
                // Storing the vector here is what makes later calls skip the builder.
                fileIconCache = fileIcon
            }
            // The default vector is drawn with previewColor, not iconColor, and has no content
            // description.
            AndesIcon(
                fileIcon,
                contentDescription = null,
                modifier = modifier,
                color = fileUploaderColor.previewColor
            )
        }
    }
}

/**
 * Draws the trailing action of a preview. Every button inside this function sees an icon-button
 * style derived from the enclosing one, with the caller's background color and corner radius.
 */
@Composable
fun PreviewActionButton(
    modifier: Modifier = Modifier,
    action: Int,
    onClick: () -> Unit,
    backgroundColor: AndesColorConfig,
    iconColor: Color,
    buttonSize: DpSize,
    previewActionButtonCornerRadius: Dp,
    previewActionIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    previewActionDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    previewActionDismissButtonSize: DismissButtonSize = DismissButtonSize.Unspecified,
    previewActionDismissButtonBackgroundType: AndesDismissButtonBackgroundType = AndesDismissButtonBackgroundType.DEFAULT
) {
    // The enclosing value is read before the new one is provided, so the replacement is built from
    // it and keeps its colors, paddings, sizes and variant.
    val iconButtonSize = IconButtonLocals.LocalIconButtonSize.current
    // Only backgroundColor and shape actually change. Every other field is copied from the
    // enclosing style, so theme values pass through unchanged.
    CompositionLocalProvider(
        IconButtonLocals.LocalIconButtonSize provides AndesIconButtonStyle(
            hierarchy = iconButtonSize.hierarchy.copy(
                backgroundColor = backgroundColor,
                onFillColor = iconButtonSize.hierarchy.onFillColor,
                onFillInverseColor = iconButtonSize.hierarchy.onFillInverseColor,
            ),
            size = iconButtonSize.size.copy(
                paddingStart = iconButtonSize.size.paddingStart,
                paddingEnd = iconButtonSize.size.paddingEnd,
                paddingBottom = iconButtonSize.size.paddingBottom,
                paddingTop = iconButtonSize.size.paddingTop,
                iconSize = iconButtonSize.size.iconSize,
                shape = RoundedCornerShape(previewActionButtonCornerRadius),
                minWidth = iconButtonSize.size.minWidth,
                minHeight = iconButtonSize.size.minHeight,
            ),
            variant = iconButtonSize.variant
        )
    ) {
        // Only an exact match with PRIMARY_ACTION shows the dismiss button; any other Int value
        // falls through to the options button.
        if (action == AndesFilePreviewActionType.PRIMARY_ACTION) {
            AndesDismissButton(
                onClick = onClick,
                contentDescription = stringResource(R.string.andes_components_close),
                style = previewActionDismissButtonStyle,
                backgroundType = previewActionDismissButtonBackgroundType,
                size = previewActionDismissButtonSize
            )
        } else {
            // The outer Box has the fixed CoreTokens.containerSize and centers the button inside
            // it. If buttonSize is larger than the container, the parent's constraints hold the
            // button to the container size.
            Box(
                modifier = modifier.size(CoreTokens.containerSize),
                contentAlignment = Alignment.Center,
            ) {
                // The options button gets a localized "more options" description, and its inner
                // vector gets none, so the description is read only once.
                AndesIconButton(
                    onClick = onClick,
                    contentDescription = stringResource(R.string.andes_components_string_more_options),
                    modifier = Modifier.size(buttonSize),
                    style = previewActionIconButtonStyle,
                    icon = {
                        // The options vector is built once and cached for later compositions
                        var optionsIcon = optionsIconCache
                        if (optionsIcon == null) {
                            // The 48 dp default size matches the 48-unit viewport, and AndesIcon
                            // draws the vector in iconColor.
                            optionsIcon = ImageVector.Builder(
                                name = "Options",
                                defaultWidth = 48.0.dp,
                                defaultHeight = 48.0.dp,
                                viewportWidth = 48.0f,
                                viewportHeight = 48.0f
                            ).apply {
                                // Each of the three paths is a separate filled shape with the same
                                // fill and no stroke.
                                path(
                                    fill = SolidColor(Color(0xFF282834)),
                                    fillAlpha = 1.0f,
                                    stroke = null,
                                    strokeAlpha = 1.0f,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                                ) {
                                    // This path is a circle of radius 2.5 centered at (24,
                                    // 12.252): x runs from 21.5 to 26.5 and y from 9.752 to
                                    // 14.752.
                                    moveTo(26.5f, 12.252f)
                                    curveTo(26.5f, 13.63f, 25.378f, 14.752f, 24.0f, 14.752f)
                                    curveTo(22.622f, 14.752f, 21.5f, 13.63f, 21.5f, 12.252f)
                                    curveTo(21.5f, 10.874f, 22.622f, 9.752f, 24.0f, 9.752f)
                                    curveTo(25.378f, 9.752f, 26.5f, 10.874f, 26.5f, 12.252f)
                                    close()
                                }
                                path(
                                    fill = SolidColor(Color(0xFF282834)),
                                    fillAlpha = 1.0f,
                                    stroke = null,
                                    strokeAlpha = 1.0f,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                                ) {
                                    // The second circle has the same radius and is centered at
                                    // (24, about 24.256), about 12 units below the first.
                                    moveTo(24.0f, 21.7559f)
                                    curveTo(22.622f, 21.7559f, 21.5f, 22.8779f, 21.5f, 24.2559f)
                                    curveTo(21.5f, 25.6339f, 22.622f, 26.7579f, 24.0f, 26.7579f)
                                    curveTo(25.378f, 26.7579f, 26.5f, 25.6339f, 26.5f, 24.2559f)
                                    curveTo(26.5f, 22.8779f, 25.378f, 21.7559f, 24.0f, 21.7559f)
                                    close()
                                }
                                path(
                                    fill = SolidColor(Color(0xFF282834)),
                                    fillAlpha = 1.0f,
                                    stroke = null,
                                    strokeAlpha = 1.0f,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                                ) {
                                    // The third circle is centered at (24, about 36.261), so the
                                    // three centers sit about 12 units apart on the vertical
                                    // center line.
                                    moveTo(24.0f, 33.7598f)
                                    curveTo(22.622f, 33.7598f, 21.5f, 34.8838f, 21.5f, 36.2618f)
                                    curveTo(21.5f, 37.6398f, 22.622f, 38.7618f, 24.0f, 38.7618f)
                                    curveTo(25.378f, 38.7618f, 26.5f, 37.6398f, 26.5f, 36.2618f)
                                    curveTo(26.5f, 34.8838f, 25.378f, 33.7598f, 24.0f, 33.7598f)
                                    close()
                                }
                            }.build()
                            // As with the file icon, storing the vector here makes later
                            // compositions skip the builder.
                            optionsIconCache = optionsIcon
                        }
                        AndesIcon(
                            optionsIcon,
                            contentDescription = null,
                            color = iconColor,
                        )
                    },
                )
            }
        }
    }
}

// The default file and options vectors, built on first use and reused by every preview after.
private var fileIconCache: ImageVector? = null
/**
 * This variable is filled only by the icon slot of the options button. It stays null until that
 * branch has been composed at least once.
 */
private var optionsIconCache: ImageVector? = null

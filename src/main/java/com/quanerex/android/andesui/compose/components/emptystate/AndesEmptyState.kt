/*
 * Renders empty-state layouts in Compose: a compact icon variant that places a thumbnail beside a
 * description, and an illustration variant that stacks an optional picture, a title, a description
 * and an optional button in a centered column. Both resolve a style first and then hand its parts
 * to children through composition locals (text, thumbnail, image size, button style) rather than
 * as arguments, so slot content is styled only if it reads those locals. The three String
 * overloads, for ImageVector, ImageBitmap and Painter, only build the title, description and
 * picture slots and delegate to the slot-based illustration function.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andesui.compose.components.button.AndesButtonHierarchy2
import com.quanerex.android.andesui.compose.components.button.ButtonStyle2
import com.quanerex.android.andesui.compose.components.button.LocalButtonStyle
import com.quanerex.android.andesui.compose.components.image.AndesImage
import com.quanerex.android.andesui.compose.components.image.LocalImageHeight
import com.quanerex.android.andesui.compose.components.image.LocalImageWidth
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.text.LocalTextStyle
import com.quanerex.android.andesui.compose.components.thumbnail.LocalThumbnailStyle

/**
 * Internal static composition local to define the style of Andes Empty State
 */
private val LocalEmptyStateStyle =
    staticCompositionLocalOf { EmptyStateIllustrationStyle.defaultStyle }

/**
 * Internal static composition local to define the style of Andes Empty State Icon
 */
private val LocalEmptyStateIconStyle = staticCompositionLocalOf { EmptyStateIconStyle.defaultStyle }

/**
 * AndesEmptyStateIcon
 * @param style defines the spacing, text style and thumbnail style of the AndesEmptyStateIcon
 */
@Composable
fun AndesEmptyStateIcon(
    thumbnail: @Composable () -> Unit,
    description: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: EmptyStateIconStyle? = LocalEmptyStateIconStyle.current,
) {
    // When the caller passes nothing, or a style equal to the current local one, that local style
    // is used as is and no merging happens; only a differing style goes through the merge below.
    val styleToPass = if (style == LocalEmptyStateIconStyle.current) {
        LocalEmptyStateIconStyle.current
    } else {
        // The local style is the base and the caller's style overrides it. For example, a style
        // with an unspecified (NaN) iconSize and a textStyle of 14.sp keeps the local size but
        // renders the description at 14.sp over the local text style.
        val localStyle = LocalEmptyStateIconStyle.current
        // An unspecified spacing falls back to the current local one
        val size = if (style!!.iconSize.iconSize.value.isNaN()) {
            localStyle.iconSize.iconSize
        } else {
            style.iconSize.iconSize
        }
        // A fresh style is built here, so the local style object itself is never altered by the
        // merge.
        EmptyStateIconStyle(
            iconSize = EmptyStateTextStyle(
                iconSize = size,
                textStyle = localStyle.iconSize.textStyle.merge(
                    style.iconSize.textStyle
                )
            ),
            thumbnailStyle = localStyle.thumbnailStyle.merge(
                style.thumbnailStyle
            )
        )
    }
    // Merging onto the ambient LocalTextStyle lets fields the empty-state style leaves unset be
    // inherited from the surrounding text style instead of reset.
    val mergedTextStyle = LocalTextStyle.current.merge(styleToPass.iconSize.textStyle)
    // Both locals cover the whole row, so the thumbnail slot also sees the merged text style and
    // the description also sees the thumbnail style.
    CompositionLocalProvider(
        LocalThumbnailStyle provides styleToPass.thumbnailStyle,
        LocalTextStyle provides mergedTextStyle
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start) {
            thumbnail()
            // Despite its name, iconSize here sets the horizontal gap between the thumbnail and
            // the description column.
            Spacer(modifier = Modifier.width(styleToPass.iconSize.iconSize))
            // The description column is centered vertically against the row, whose height is
            // usually set by the taller of the thumbnail and the text.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top
            ) {
                description()
            }
        }
    }
}

/**
 * AndesEmptyState
 * @param style EmptyStateIllustrationStyle defines the title and description text styles
 * @param button optional button, shown with a loud hierarchy
 */
@Composable
fun AndesEmptyStateIllustration(
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    picture: (@Composable () -> Unit)? = null,
    style: EmptyStateIllustrationStyle? = LocalEmptyStateStyle.current,
    dimensions: EmptyStateDimensions? = EmptyStateDimensions.defaultStyle,
    button: (@Composable () -> Unit)? = null,
) {
    // Only the dimensions part of the mergeStyle result is kept; every spacing, text style and
    // button size used below is read from it.
    val mergedStyle = mergeStyle(style, dimensions).dimensions
    // Title and description styles are each layered on the ambient text style, so unset fields
    // such as color or font family are inherited.
    val titleStyle: TextStyle = LocalTextStyle.current.merge(mergedStyle.titleStyle)
    val descriptionStyle: TextStyle = LocalTextStyle.current.merge(mergedStyle.descriptionStyle)
    // The caller's modifier sizes the Box; because the inner column wraps its height and is
    // centered, a Box taller than the content leaves equal space above and below.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no picture, both the image and the spacingTitle spacer are skipped, so the
            // title becomes the first item.
            picture?.let { picture ->
                CompositionLocalProvider(
                    LocalImageWidth provides mergedStyle.paddingTop,
                    LocalImageHeight provides mergedStyle.paddingBottom
                ) {
                    picture()
                }
                // spacingTitle separates the picture from the title and exists only when a picture
                // slot is given.
                Spacer(modifier = Modifier.height(mergedStyle.spacingTitle))
            }
            CompositionLocalProvider(LocalTextStyle provides titleStyle) {
                title()
            }
            // spacingDescription is always placed, even when the title or description slot draws
            // nothing.
            Spacer(modifier = Modifier.height(mergedStyle.spacingDescription))
            CompositionLocalProvider(LocalTextStyle provides descriptionStyle) {
                description()
            }
            // The spacingButton gap is added only together with a button, so an empty state
            // without a button ends directly after the description.
            button?.let {
                Spacer(modifier = Modifier.height(mergedStyle.spacingButton))
                // Any button style the caller provided further up is replaced here: the button
                // always gets the loud hierarchy, with only its size taken from the merged
                // dimensions.
                CompositionLocalProvider(
                    LocalButtonStyle provides ButtonStyle2(
                        AndesButtonHierarchy2.loud(),
                        mergedStyle.buttonSize
                    )
                ) {
                    button()
                }
            }
        }
    }
}

/**
 * AndesEmptyState
 * @param style EmptyStateIllustrationStyle defines the title and description text styles
 * @param dimensions EmptyStateDimensions defines custom spacings
 * @param button optional button, shown with a loud hierarchy
 */
@Composable
fun AndesEmptyStateIllustration(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    vector: ImageVector? = null,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    style: EmptyStateIllustrationStyle? = LocalEmptyStateStyle.current,
    dimensions: EmptyStateDimensions? = EmptyStateDimensions.defaultStyle,
    button: (@Composable () -> Unit)? = null,
) {
    // The title is centered and marked as a heading and the description is centered, then
    // everything is handed to the slot-based overload along with the unchanged style and
    // dimensions.
    AndesEmptyStateIllustration(
        title = {
            AndesText(
                text = title,
                modifier = Modifier.semantics {
                    // Heading semantics let accessibility services treat the title as a section
                    // heading they can jump to.
                    heading()
                },
                textAlign = TextAlign.Center
            )
        },
        description = {
            AndesText(
                text = description,
                textAlign = TextAlign.Center,
            )
        },
        modifier = modifier,
        picture = {
            vector?.let {
                // The picture lambda is always passed, even when vector is null, so the picture
                // branch of the slot overload still runs: an empty picture slot followed by the
                // spacingTitle spacer.
                AndesImage(
                    it,
                    contentDescription,
                    alignment = alignment,
                    contentScale = scale
                )
            }
        },
        button = button,
        style = style,
        dimensions = dimensions
    )
}

/**
 * AndesEmptyState
 * @param style EmptyStateIllustrationStyle defines the title and description text styles
 * @param dimensions EmptyStateDimensions defines custom spacings
 * @param button optional button, shown with a loud hierarchy
 */
@Composable
fun AndesEmptyStateIllustration(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap? = null,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    style: EmptyStateIllustrationStyle? = LocalEmptyStateStyle.current,
    dimensions: EmptyStateDimensions? = EmptyStateDimensions.defaultStyle,
    button: (@Composable () -> Unit)? = null,
) {
    // Same delegation as the ImageVector overload, with a bitmap as the picture source.
    AndesEmptyStateIllustration(
        title = {
            AndesText(
                text = title,
                modifier = Modifier.semantics {
                    heading()
                },
                textAlign = TextAlign.Center
            )
        },
        description = {
            AndesText(
                text = description,
                textAlign = TextAlign.Center,
            )
        },
        modifier = modifier,
        picture = {
            bitmap?.let {
                // As with the vector case, a null bitmap still leaves the picture slot and its
                // title spacer in place, only without an image.
                AndesImage(
                    it,
                    contentDescription,
                    alignment = alignment,
                    contentScale = scale
                )
            }
        },
        button = button,
        style = style,
        dimensions = dimensions
    )
}

/**
 * AndesEmptyState
 * @param style EmptyStateIllustrationStyle defines the title and description text styles
 * @param dimensions EmptyStateDimensions defines custom spacings
 * @param button optional button, shown with a loud hierarchy
 */
@Composable
fun AndesEmptyStateIllustration(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    style: EmptyStateIllustrationStyle? = LocalEmptyStateStyle.current,
    dimensions: EmptyStateDimensions? = EmptyStateDimensions.defaultStyle,
    button: (@Composable () -> Unit)? = null,
) {
    // Same delegation as the other String overloads, with a Painter as the picture source.
    AndesEmptyStateIllustration(
        title = {
            AndesText(
                text = title,
                modifier = Modifier.semantics {
                    heading()
                },
                textAlign = TextAlign.Center
            )
        },
        description = {
            AndesText(
                text = description,
                textAlign = TextAlign.Center,
            )
        },
        modifier = modifier,
        picture = {
            painter?.let {
                // A null painter draws nothing here, but the slot overload still lays out the
                // picture slot and the spacing after it.
                AndesImage(
                    it,
                    contentDescription,
                    alignment = alignment,
                    contentScale = scale
                )
            }
        },
        button = button,
        style = style,
        dimensions = dimensions
    )
}

/*
 * Renders one thumbnail: a sized, shaped frame that hosts caller content, plus an optional badge
 * pinned to its bottom-end corner. The style passed in and the composition-local style are merged
 * first. Colors, sizes, alpha and padding are then derived from that merged style, the selection
 * flag and the content type. Text, icon and image styles are pushed to the content through
 * composition locals, so child components pick them up without taking parameters. The badge gets
 * its own locals, built from the addon style.
 */
@file:JvmName("AndesThumbnailBaseKt")
package com.quanerex.android.andes.components.thumbnail

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.badge.AndesBadgeDotStyle
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIconLocals
import com.quanerex.android.andes.components.badge.AndesBadgeVariant
import com.quanerex.android.andes.components.badge.LocalBadgeStyle
import com.quanerex.android.andes.components.commons.PrimaryLocal
import com.quanerex.android.andes.components.commons.QuaternaryLabelLocal
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.image.LocalAndesImageStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.stacked.LocalThumbnailStackedStyle
import com.quanerex.android.andes.components.utils.borderStroke
import com.quanerex.android.andes.components.utils.innerBorder

@Composable
internal fun AndesThumbnailBase(
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    label: String?,
    selected: Boolean,
    hierarchy: AndesThumbnailHierarchy,
    size: AndesThumbnailSize,
    gravity: AndesThumbnailShape,
    elevation: AndesThumbnailContentType,
    style: AndesThumbnailStyle,
    bordered: Boolean = true,
    badgeContent: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
    addonStyle: AndesThumbnailAddonStyle? = AndesThumbnailAddonStyle.DEFAULT,
) {
    // Builds a style from the explicit arguments and merges it with the composition-local style
    // and the passed style. Every later value is read from the merged result, so the separate
    // arguments count only through this merge.
    val fallbackStyle = AndesThumbnailStyle(hierarchy, size, gravity, elevation)
    val finalStyle = LocalAndesThumbnailStyle.mergeStyles(fallbackStyle, style)

    val shape = finalStyle.size.getShape(finalStyle.gravity)
    val fistThumbnailStyleSize = finalStyle.size.imageStyle
    val contentType = finalStyle.elevation
    val baseIconStyle = finalStyle.size.iconStyle
    // Shadows the hierarchy parameter, so all later hierarchy colors come from the merged style.
    val hierarchy = finalStyle.hierarchy
    // For ValueThree content, the icon takes the image style's own width and height. Other content
    // types use the icon style's size.
    val iconSize =
        if (contentType != AndesThumbnailContentType.ValueThree) {
            baseIconStyle.size
        } else {
            DpSize(fistThumbnailStyleSize.width, fistThumbnailStyleSize.height)
        }

    // ValueThree content always gets the G0 background, whether selected or not. Other types
    // switch between foreground and subtitle.
    val selectedBackgroundColor =
        when {
            selected && contentType != AndesThumbnailContentType.ValueThree -> hierarchy.foreground
            !selected && contentType != AndesThumbnailContentType.ValueThree -> hierarchy.subtitle
            else -> CoreTokens.G0
        }

    val textColor = if (selected) hierarchy.background else hierarchy.badge
    val iconColor = if (selected) hierarchy.border else hierarchy.divider

    // Four cases: ValueThree selected uses text, ValueThree unselected uses title, any other
    // selected uses icon, and everything else uses shadow.
    val baseBorderColor =
        when {
            selected && contentType == AndesThumbnailContentType.ValueThree -> hierarchy.text
            !selected && contentType == AndesThumbnailContentType.ValueThree -> hierarchy.title
            selected -> hierarchy.icon
            else -> hierarchy.shadow
        }

    // Unselected thumbnails are dimmed with the hierarchy alpha. Selected ones are fully opaque.
    val alpha = if (selected) 1F else hierarchy.alpha

    val textStyle = finalStyle.size.textStyle.copy(color = textColor)

    val iconStyle = baseIconStyle.copy(size = iconSize, color = iconColor, alpha = alpha)
    // The image is resized to iconSize. For ValueThree this keeps the image's own dimensions; for
    // other types the image shrinks to the icon size.
    val firstThumbnailStyle = fistThumbnailStyleSize.copy(
        height = iconSize.height,
        width = iconSize.width,
        alpha = alpha
    )
    val secondThumbnailStyle = LocalThumbnailStackedStyle.current

    // The click handler is enabled only while selected, so an unselected thumbnail with an onClick
    // does not respond to taps.
    val clickableModifier = if (onClick != null) {
        modifier.clickable(
            enabled = selected,
            onClick = onClick
        )
    } else {
        modifier
    }

    // The stacked second-thumbnail section is drawn only when QuaternaryLabelLocal is true and the
    // stacked style has a positive overlap. A zero overlap leaves the modifier unchanged.
    val baseModifier = if (QuaternaryLabelLocal.current) {
        if (secondThumbnailStyle.size.overlap > 0.dp) {
            clickableModifier.drawWithContent {
                drawSecondThumbnailSection(
                    secondThumbnail = secondThumbnailStyle,
                    firstThumbnail = finalStyle
                )
            }
        } else {
            clickableModifier
        }
    } else {
        clickableModifier
    }

    // The outer Box holds the framed thumbnail and, when present, the badge overlay, so the badge
    // can align against the thumbnail's bounds.
    Box(
        modifier = baseModifier,
        content = {
            Box(
                modifier = componentName(Modifier, true, "AndesThumbnail")
                    .size(finalStyle.size.size)
                    .then(
                        if (!bordered) {
                            // Unbordered: the frame is clipped to the shape and filled with the
                            // background color, and no border is drawn.
                            Modifier
                                .clip(shape)
                                .background(selectedBackgroundColor)
                        } else if (elevation == AndesThumbnailContentType.ValueThree) {
                            // Bordered ValueThree: only a stroke in the border color is drawn,
                            // with no fill.
                            Modifier.borderStroke(
                                BorderStroke(finalStyle.size.borderWidth, baseBorderColor),
                                shape
                            )
                        } else {
                            // Bordered, other types: an inner border that carries both the
                            // background and the border color.
                            Modifier.innerBorder(
                                selectedBackgroundColor,
                                baseBorderColor,
                                finalStyle.size.borderWidth,
                                shape
                            )
                        }
                    )
                    .semantics(
                        mergeDescendants = true,
                        properties = { label?.let { contentDescription = it } }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Bordered ValueThree or Default content gets four-side padding, with strokeWidth
                // as the start inset and strokeOffset as the end inset. ValueOne gets vertical
                // padding only, whether bordered or not. Example: unbordered Default gets no
                // padding.
                val paddingModifier = if (bordered && (contentType == AndesThumbnailContentType.ValueThree || contentType == AndesThumbnailContentType.Default)) {
                    Modifier
                        .padding(
                            top = finalStyle.size.paddingTop,
                            start = finalStyle.size.strokeWidth,
                            end = finalStyle.size.strokeOffset,
                            bottom = finalStyle.size.paddingBottom
                        )
                } else if (contentType == AndesThumbnailContentType.ValueOne) {
                    Modifier.padding(
                        top = finalStyle.size.paddingStart,
                        bottom = finalStyle.size.paddingEnd
                    )
                } else {
                    Modifier
                }

                // Children read these locals, so a text, icon or image placed in content picks up
                // the derived color, size and alpha.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides textStyle,
                    LocalAndesIconStyle provides iconStyle,
                    LocalAndesImageStyle provides firstThumbnailStyle,
                ) {
                    // Clips the content to the same shape and keeps it at least the thumbnail size
                    // before padding is applied.
                    Box(
                        modifier =
                        Modifier
                            .clip(shape)
                            .defaultMinSize(
                                finalStyle.size.size,
                                finalStyle.size.size
                            ).then(
                                paddingModifier
                            ),
                        contentAlignment = Alignment.Center,
                        content = {
                            content()
                        }
                    )
                }
            }

            if (badgeContent != null) {
                // Read before the override below, so the badge can keep the caller's hierarchy,
                // variant and size. It falls back to the defaults, and to an unspecified size,
                // when no dot style is set.
                val dotBadgeStyle = LocalBadgeStyle.current
                // addonStyle must be non-null whenever badgeContent is given; the non-null
                // assertion throws otherwise. A thumbnail nested inside the badge takes the
                // addon's internal style. PrimaryLocal carries the selection state to the badge.
                CompositionLocalProvider(
                    LocalAndesThumbnailStyle provides addonStyle!!.size.internalThumbnailStyle,
                    AndesBadgeIconLocals.LocalBadgeStyle provides AndesBadgeIconLocals.LocalBadgeStyle.current.copy(
                        color = addonStyle.color.badgeColor,
                        size = addonStyle.size.badgeIconSize,
                    ),
                    LocalBadgeStyle provides AndesBadgeDotStyle(
                        hierarchy = dotBadgeStyle?.hierarchy ?: AndesBadgeHierarchy.DEFAULT,
                        color = addonStyle.color.badgeColor,
                        variant = dotBadgeStyle?.variant ?: AndesBadgeVariant.DEFAULT,
                        size = dotBadgeStyle?.size ?: Dp.Unspecified
                    ),
                    PrimaryLocal provides selected
                ) {
                    // Aligns against the outer Box, placing the badge at the thumbnail's
                    // bottom-end corner.
                    Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                        badgeContent()
                    }
                }
            }
        }
    )
}

/*
 * Draws a rounded, bordered tag that holds an optional leading icon, a label and an optional
 * trailing close button. AndesTag merges the given colors, size and style with the ambient tag
 * style, then resolves every color from the enabled flag and one shared interaction source.
 * AndesTagContent lays out the icon and label slots and supplies icon, thumbnail, text and enabled
 * values to them, while AndesTagCloseButton draws the close icon. When hasCloseButton is true, the
 * click moves from the whole tag to the close button box, and onClick becomes the close action.
 */
@file:JvmName("AndesTagKt")
package com.quanerex.android.andes.components.tag

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.assets.AndesIconAssets
import com.quanerex.android.andes.components.commons.assets.iconSource
import com.quanerex.android.andes.components.commons.enabledLocal
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIcon2
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyleLocal
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailType
import com.quanerex.android.andes.components.utils.drawBorder
import com.quanerex.android.andes.components.utils.dropShadow

@Composable
fun AndesTag(
    modifier: Modifier = Modifier,
    style: AndesTagStyle = AndesTagStyleLocal.current,
    size: AndesTagSize2 = AndesTagSize2.unspecified,
    colors: AndesTagColor = AndesTagColor.DEFAULT,
    enabled: Boolean = enabledLocal.current,
    onClick: (() -> Unit)? = null,
    hasCloseButton: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: @Composable () -> Unit
) {
    // The size and colors parameters become a default style, which mergeStyles combines with the
    // ambient and explicit styles; every size, color and shadow value below is read from the
    // merged result.
    val defaultAndesTagStyle = AndesTagStyle(colors = colors, size = size)
    val currentStyle = mergeStyles(AndesTagStyleLocal, defaultAndesTagStyle, style)

    val tagSize = currentStyle.size
    val colorsState = currentStyle.colors
    val border = colorsState.border
    // Every color lookup uses the same interactionSource, so pressing either the tag or its close
    // button changes border, background, text and icon colors together.
    val finalBorderColor = border.getColorByState(enabled, interactionSource)
    // Only the background lookup also takes hasCloseButton, so a closable tag can get a different
    // fill from a clickable one.
    val finalBackgroundColor =
        colorsState.getBackgroundColor(hasCloseButton, enabled, interactionSource)
    val finalTextColor = colorsState.text.getColorByState(enabled, interactionSource)
    val finalCloseIconColor = colorsState.closeIcon.getColorByState(enabled, interactionSource)
    val finalLeadingIconColor = colorsState.leadingIcon.getColorByState(enabled, interactionSource)

    // The whole tag is clickable only when onClick is set, there is no close button and the tag is
    // enabled. For example, with hasCloseButton true and onClick set, this stays disabled and only
    // the close box reacts; the empty fallback lambda is never reached because a null onClick
    // disables the click.
    val tagClickableModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = onClick != null && !hasCloseButton && enabled,
        role = Role.Button,
        onClick = onClick ?: {}
    )

    // The string is read here because stringResource is composable and the semantics block below
    // is not.
    val closeButtonTags =
        stringResource(R.string.andes_components_string_close)
    // Enabled tags get the custom border plus a drop shadow whose corner radius grows by the
    // spread so the shadow follows the enlarged outline; for example, a 12dp radius with a 2dp
    // spread gives 14dp. Disabled tags get a plain border and no shadow.
    val finalStyle = if (enabled) {
        Modifier
            .drawBorder(
                color = finalBorderColor,
                width = tagSize.borderWidth,
                shape = RoundedCornerShape(tagSize.cornerRadius)
            )
            .dropShadow(
                colorsState.ambientShadow,
                currentStyle.shadowRadius,
                currentStyle.shadowSpread,
                shape = RoundedCornerShape(tagSize.cornerRadius + currentStyle.shadowSpread)
            )
    } else {
        Modifier.border(
            width = tagSize.borderWidth,
            color = finalBorderColor,
            shape = RoundedCornerShape(tagSize.cornerRadius)
        )
    }

    // The width is held to the content's maximum intrinsic width, so the weighted content inside
    // the Row shares the tag's natural width with the close button instead of stretching to the
    // parent's width.
    Box(
        modifier = componentName(modifier, true, "AndesTag")
            .then(finalStyle)
            .width(IntrinsicSize.Max)
            .defaultMinSize(
                minHeight = tagSize.minHeight
            )
            .then(tagClickableModifier)
            .semantics(mergeDescendants = true) {
                // With a close button the merged node announces the close string; otherwise the
                // description is empty and the merged label text carries the announcement.
                contentDescription = if (hasCloseButton) {
                    closeButtonTags
                } else {
                    ""
                }
                // The Button role is set even when the tag is not clickable.
                this.role = Role.Button
            }
            .background(
                color = finalBackgroundColor,
                shape = RoundedCornerShape(tagSize.cornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a close button the content takes weight 1, so it fills the width the close
            // button leaves free and the button stays at the trailing edge.
            AndesTagContent(
                modifier = if (hasCloseButton) Modifier.weight(1f) else Modifier,
                size = tagSize,
                icon = AndesIcon2(
                    size = tagSize.leadingIconSize,
                    color = finalLeadingIconColor
                ),
                hasCloseButton = hasCloseButton,
                textColor = finalTextColor,
                label = label,
                leadingIcon = leadingIcon,
                style = currentStyle,
                enabled = enabled
            )

            if (hasCloseButton) {
                // This box reuses the tag's interaction source so its presses drive the tag's
                // colors, and with a null indication it draws no ripple of its own.
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = onClick ?: {}
                    )
                ) {
                    AndesTagCloseButton(
                        size = tagSize,
                        color = finalCloseIconColor,
                        style = currentStyle
                    )
                }
            }
        }
    }
}

@Composable
private fun AndesTagCloseButton(
    size: AndesTagSize2,
    color: Color,
    style: AndesTagStyle
) {
    // Start and end padding come from the size, which spaces the button because the content drops
    // its end padding when a close button is present.
    Box(
        modifier = Modifier
            .padding(start = style.size.closeButtonPaddingStart, end = style.size.closeButtonPaddingEnd)
            .clearAndSetSemantics {
                // Clearing the semantics with an empty description keeps the icon out of the
                // accessibility tree; the outer box already announces the close string.
                contentDescription = ""
            }
            .clip(RoundedCornerShape(topEnd = size.cornerRadius, bottomEnd = size.cornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        AndesIcon(
            icon = iconSource(AndesIconAssets.close),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            size = size.closeIconSize,
            color = color,
            style = style.iconStyle
        )
    }
}

@Composable
private fun AndesTagContent(
    modifier: Modifier = Modifier,
    size: AndesTagSize2,
    icon: AndesIcon2,
    hasCloseButton: Boolean,
    textColor: Color,
    label: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    style: AndesTagStyle,
    enabled: Boolean
) {
    Row(
        modifier = modifier.padding(
            start = leadingIcon?.let { style.size.paddingStartWithLeadingIcon } ?: size.paddingStart,
            top = size.paddingTop,
            end = if (hasCloseButton) 0.dp else size.paddingEnd,
            bottom = size.paddingBottom
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These values apply to whatever the leadingIcon and label slots draw: icons get the
        // leading icon size and color, text gets the size's text style in the resolved color, and
        // the enabled flag is passed down.
        CompositionLocalProvider(
            values = *arrayOf(
                AndesIconStyleLocal provides icon,
                // Leading thumbnails take the xTiny size with their image scaled to the leading icon size
                AndesThumbnailStyleLocal provides
                    AndesThumbnailStyleLocal.current.copy(
                        type = AndesThumbnailType.Icon,
                        size = AndesThumbnailSize.xTiny().copy(
                            image = AndesThumbnailStyleLocal.current.size.image.copy(
                                width = size.leadingIconSize.width,
                                height = size.leadingIconSize.height
                            )
                        )
                    ),
                LocalAndesTextStyle provides size.textStyle.copy(color = textColor),
                enabledLocal provides enabled
            ),
            content = {
                leadingIcon?.let {
                    it()
                    // The spacer is added only after a leading icon, so a label with no icon
                    // starts with no gap.
                    Spacer(modifier = Modifier.width(size.leadingIconSpacing))
                }
                label()
            }
        )
    }
}

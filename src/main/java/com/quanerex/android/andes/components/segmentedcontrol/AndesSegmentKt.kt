@file:JvmName("AndesSegmentKt")
package com.quanerex.android.andes.components.segmentedcontrol

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.commons.LocalAndesEnabled
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentSize
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentStyle
import com.quanerex.android.andes.components.segmentedcontrol.segment.LocalSegmentStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.LocalAndesThumbnailStyle

/**
 * A selectable segment with an optional leading icon and a text content.
 *
 * @param selected whether the segment is selected.
 * @param onClick sets the action when the segment is selected.
 * @param modifier modifier of the component.
 * @param enabled condition to enable the click action. If not set it defaults to
 * the value of [LocalAndesEnabled].
 * @param style which describes the size of this component.
 * @param interactionSource interaction source for the component. Receive press, click, and drag
 * action interaction by the user.
 * @param leadingIcon which describes the icon content inside the segment.
 * @param segmentStyle which describes the size and colors according to the Segment style.
 * @param text content composable.
 */
@Composable
public fun AndesSegment(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = LocalAndesEnabled.current,
    style: AndesSegmentSize = AndesSegmentSize.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: (@Composable (() -> Unit))? = null,
    segmentStyle: AndesSegmentStyle = LocalSegmentStyle.current,
    text: (@Composable () -> Unit),
) {

    // The text overload sets no content description, so the text itself is announced.
    SegmentBase(
        selected,
        enabled,
        onClick,
        modifier,
        interactionSource,
        style,
        leadingIcon,
        segmentStyle,
        text,
        null,
    )
}

@Composable
private fun SegmentBase(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    style: AndesSegmentSize,
    leadingIcon: (@Composable (() -> Unit))?,
    segmentStyle: AndesSegmentStyle,
    text: (@Composable () -> Unit)?,
    contentDescription: String?,
) {

    // The size argument is wrapped in a style that keeps the current local colors, so it can be
    // merged together with the ambient style and the segmentStyle argument.
    val mergedStyle = mergeStyles(
        LocalSegmentStyle,
        AndesSegmentStyle(style, LocalSegmentStyle.current.color),
        segmentStyle,
    )
    val variant = LocalSegmentVariant.current
    val animated = LocalSegmentAnimationEnabled.current

    // Selected enabled segments draw no background of their own.
    val backgroundColor = if (selected && enabled) {
        Color.Transparent
    } else if (selected && !enabled) {
        val segmentColors = mergedStyle.color
        if (variant == SegmentVariant.Secondary) {
            segmentColors.secondarySelectedDisabledBackgroundColor
        } else {
            segmentColors.selectedDisabledBackgroundColor
        }
    } else {
        val segmentColors = mergedStyle.color
        val backgroundColorConfig = if (variant == SegmentVariant.Secondary) {
            segmentColors.secondaryBackgroundColor
        } else {
            segmentColors.backgroundColor
        }
        // Unselected segments resolve their background by enabled state and by the interactions
        // from interactionSource.
        backgroundColorConfig.getColorByState(enabled, interactionSource)
    }

    val sizes = mergedStyle.size
    val paddingValues = PaddingValues(
        start = sizes.leftPadding,
        top = sizes.topPadding,
        end = sizes.rightPadding,
        bottom = sizes.bottomPadding,
    )
    // The background is applied before the padding, so the shape fills the padded area and the
    // minimum height as well.
    val toggleableModifier =
        componentName(modifier, enabled, "AndesSegment")
            .background(backgroundColor, sizes.shape)
            .defaultMinSize(minHeight = sizes.height)
            .padding(paddingValues)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .semantics {
                // The semantics are set only when a description is given. The text overload passes
                // null and relies on the text's own semantics.
                contentDescription?.let {
                    this.contentDescription = it
                }
            }

    // Passes the min constraints from defaultMinSize, minus the padding, down to the Row. The Row
    // then fills at least that height and centers its content vertically.
    Box(
        modifier = toggleableModifier,
        propagateMinConstraints = true,
    ) {
        val segmentColors = mergedStyle.color

        // Unselected Primary segments, and any variant not named here, fall to the plain icon
        // color.
        val iconColorConfig = when {
            selected && variant == SegmentVariant.Secondary -> segmentColors.secondarySelectedIconColor
            selected && variant == SegmentVariant.Primary -> segmentColors.selectedIconColor
            !selected && variant == SegmentVariant.Secondary -> segmentColors.secondaryIconColor
            else -> segmentColors.iconColor
        }
        val iconColor = iconColorConfig.getColorByState(enabled, interactionSource)

        val textColorConfig = when {
            selected && variant == SegmentVariant.Secondary -> segmentColors.secondarySelectedTextColor
            selected && variant == SegmentVariant.Primary -> segmentColors.selectedTextColor
            !selected && variant == SegmentVariant.Secondary -> segmentColors.secondaryTextColor
            else -> segmentColors.textColor
        }

        // tween takes the duration and then the delay. Animated, the color waits 150 ms and then
        // changes over 150 ms, so 300 ms in total. With animation off, both values are 0 and the
        // color jumps at once.
        val textColor by animateColorAsState(
            targetValue = textColorConfig.getColorByState(enabled, interactionSource),
            animationSpec = tween(
                if (animated) 150 else 0,
                if (animated) 150 else 0,
                EaseInOut,
            ),
            label = "TextColorAnimation",
        )
        val animatedIconColor by animateColorAsState(
            targetValue = iconColor,
            animationSpec = tween(
                if (animated) 150 else 0,
                if (animated) 150 else 0,
                EaseInOut,
            ),
            label = "IconColorAnimation",
        )

        // Selection swaps the whole text style, and the color is then replaced by the animated
        // one.
        val textStyle = (if (selected) sizes.selectedTextStyle else sizes.textStyle).copy(color = textColor)

        val androidIconStyle = AndesIconStyle(
            sizes.iconSize,
            animatedIconColor,
        )

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                // The leading icon can be an icon or a thumbnail, so both styles are provided. The
                // thumbnail keeps its other ambient fields and only changes its size and type.
                CompositionLocalProvider(
                    LocalAndesIconStyle provides androidIconStyle,
                    LocalAndesThumbnailStyle provides LocalAndesThumbnailStyle.current.copy(
                        size = sizes.thumbnailSize,
                        type = AndesThumbnailContentType.Icon,
                    ),
                ) {
                    leadingIcon()
                }
            }

            // The gap is added only when an icon and text are both present.
            if (text != null && leadingIcon != null) Spacer(Modifier.width(sizes.cornerPadding))

            if (text != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides textStyle,
                    content = text
                )
            }
        }
    }
}


/**
 * @param selected whether the segment is selected.
 * @param onClick sets the action when the segment is selected.
 * @param content content composable, shown with the leading icon styles.
 * @param contentDescription string content description.
 * @param modifier modifier of the component.
 * @param style which describes the size of this component.
 * @param enabled condition to enable the click action. If not set it defaults to
 * the value of [LocalAndesEnabled].
 * @param interactionSource interaction source for the component. Receive press, click, and drag
 * action interaction by the user.
 * @param segmentStyle which describes the size and colors according to the Segment style.
 */
@Composable
public fun AndesSegment(
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    style: AndesSegmentSize = AndesSegmentSize.Default,
    enabled: Boolean = LocalAndesEnabled.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    segmentStyle: AndesSegmentStyle = LocalSegmentStyle.current,
) {

    // Icon-only form: the content goes in the leadingIcon slot, so it gets the icon colors and
    // sizes. With no text there is no spacer, and the description stands in for the missing label.
    SegmentBase(
        selected,
        enabled,
        onClick,
        modifier,
        interactionSource,
        style,
        content,
        segmentStyle,
        null,
        contentDescription,
    )
}

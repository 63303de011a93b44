package com.quanerex.android.andes.components.popover

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Represents an Andes Popover.
 * @param visibility Boolean indicating if the popover is visible.
 * @param tipPosition The position of the tip of the popover. This position is corresponding to the
 * relative position of the popover to the parent.
 * @param description A composable function that returns the description of the popover.
 * @param modifier A modifier used to modify the visuals of the popover.
 * @param containerType Container flag forwarded to the popover base.
 * @param offset The offset applied to the popover.
 * @param padding A specified padding from the anchor.
 * @param style An object that represents the style of the Popover.
 * It's values are provided from an instance of [AndesPopoverStyle] defined in the [LocalPopoverStyle] or as a custom style.
 * @param title Optional composable function for the title content.
 * @param message Optional composable function for the message/body content.
 * @param footer Optional composable function for the footer content.
 * @param primaryAction Optional callback for the primary action.
 * @param secondaryAction Optional callback for the secondary action, defaults to [primaryAction].
 * @param content The content the popover is laid over.
 */
@Composable
fun AndesPopover(
    visibility: Boolean,
    tipPosition: Popover.Tip,
    description: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    containerType: Boolean = true,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    padding: Dp = 0.dp,
    style: AndesPopoverStyle? = LocalPopoverStyle.current,
    title: (@Composable () -> Unit)? = null,
    message: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = primaryAction,
    content: @Composable () -> Unit = {},
) {
    // Box stacks its children in order: content is laid out first and the popover draws over it.
    // Swapping the two would hide the popover behind the content.
    Box {
        content()
        // Everything is forwarded unchanged. Because secondaryAction defaults to primaryAction at
        // the call site, passing only primaryAction wires both actions to the same callback. style
        // can be null when LocalPopoverStyle provides none.
        AndesPopoverBase(
            visible = visibility,
            modifier = modifier,
            containerType = containerType,
            tip = tipPosition,
            offset = offset,
            padding = padding,
            title = title,
            description = description,
            footer = footer,
            message = message,
            style = style,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }
}

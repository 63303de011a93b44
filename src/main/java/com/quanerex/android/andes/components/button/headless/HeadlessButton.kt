package com.quanerex.android.andes.components.button.headless

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.utils.borderStroke
import com.quanerex.android.andes.components.utils.boxShadow

/**
 * Basic container able to react to touch events.
 *
 * You can create a HeadlessButton like this:
 *
 * ```kt
 * HeadlessButton(
 *      onClick = { /* ... */ },
 *      // or pass your own values o override the defaults
 *      content = { /* ... */ }
 *  )
 * ```
 *
 * @param onClick A Function that will be invoked when the button is clicked. Since a button is inherently an
 * interactive UI component this parameter is mandatory.
 * @param modifier Modifier object to be applied to the content.
 * @param shape Desired shape of the button. Defaults to rectangle with 0 radius corners.
 * @param backgroundColor Background color of the button.
 * @param shadowColor Color of the box shadow. Defaults to transparent.
 * @param border Border for the button.
 * @param elevation Elevation applied to the button's shadow.
 * @param enabled Controls the enabled state of the button. When `false`, this button will not be clickable.
 * @param onClickLabel Semantic / accessibility label for the `onClick` action.
 * @param interactionSource Interface of the mutable interaction stream for this button. This allows customizing the
 * interactions a button shows when being presses, dragged, or focused.
 * @param indication Indication to be shown when the button is pressed or has a press effect.
 * @param content Content of the button, laid out inside a [Box]. Empty by default.
 *
 * @see [MutableInteractionSource]
 */
@Composable
public fun HeadlessButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0.dp),
    backgroundColor: Color = Color.White,
    shadowColor: Color = Color.Transparent,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Elevation is passed on as its raw number, so 4.dp reaches the shadow as a blur radius of 4f;
    // a zero elevation gives a zero blur radius.
    Container(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        border = border,
        shadowColor = shadowColor,
        elevation = elevation.value,
        enabled = enabled,
        onClickLabel = onClickLabel,
        interactionSource = interactionSource,
        indication = indication,
        content = { content() }
    )
}

/**
 * @suppress Intended for internal library use.
 */
@Composable
public fun Container(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    shadowColor: Color,
    elevation: Float,
    enabled: Boolean,
    onClickLabel: String?,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    content: @Composable BoxScope.() -> Unit
) {
    // Modifier order sets what each step covers. The caller's modifier comes first, so its size
    // and padding act outside the shadow and border. Clip comes after the background and before
    // clickable, so the click indication and the children are cut to the shape. The click area is
    // that of this Box, and a disabled button still draws the same shadow, border and background.
    Box(
        modifier = modifier
            .boxShadow(color = shadowColor, blurRadius = elevation.dp, shape = shape)
            .borderStroke(
                border = border,
                shape = shape
            )
            .background(color = backgroundColor)
            .clip(shape = shape)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        // Because propagateMinConstraints is true, the content is measured with at least the Box's
        // minimum width and height, so one child fills any minimum size set by the modifier.
        // Smaller content is centered.
        content()
    }
}

/*
 * Renders a button with no built-in look. HeadlessButton fills in default styling and passes every
 * argument unchanged to Container. Container builds a Box that draws the surface with one Shape
 * used for shadow, border, background and clip, then adds click handling with the button role. The
 * interaction source is remembered by default, so it survives recomposition; with the default null
 * indication, presses show no visual feedback.
 */
package com.quanerex.android.andesui.compose.components.headless.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Clickable button with no predefined look; shape, color, border and elevation
 * are applied to a box that hosts the given content.
 */
@Composable
@Suppress("LongParameterList")
fun HeadlessButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0.dp),
    color: Color = Color.White,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    label: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Container declares no defaults except for modifier, so the defaults of square corners,
    // white, no border and zero elevation take effect only through this call.
    Container(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = color,
        border = border,
        elevation = elevation,
        enabled = enabled,
        label = label,
        interactionSource = interactionSource,
        indication = indication,
        content = content
    )
}

/**
 * Draws the surface (shadow, optional border, background, clip) and makes it
 * clickable with the button role.
 */
@Composable
@Suppress("LongParameterList")
fun Container(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape,
    color: Color,
    border: BorderStroke?,
    elevation: Dp,
    enabled: Boolean,
    label: String?,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    content: @Composable BoxScope.() -> Unit,
) {
    // Modifiers run outermost first. The shadow keeps clip = false so the shadow is not cut off.
    // Clip comes before clickable so any indication drawn on press stays inside the shape.
    Box(
        modifier = modifier
            .shadow(elevation, shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(color, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = label,
                role = Role.Button,
                onClick = onClick
            ),
        propagateMinConstraints = true
    ) {
        // With propagateMinConstraints = true, content gets the Box's minimum size; for example,
        // modifier.size(48.dp) makes a single child at least 48 by 48 dp.
        content()
    }
}

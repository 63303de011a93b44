/*
 * Draws a stateless toggle switch in Compose, optionally flanked by leading and trailing content.
 * AndesSwitch resolves a style and converts its sizes into two thumb offsets in pixels. It hands
 * those offsets and an Animatable to AndesSwitchDrawUtils.SetAnimation, and picks track, border
 * and thumb colors from the checked flag, the enabled flag and the interaction source. These
 * values are captured in a drawing lambda from AndesSwitchCanvasDrawer and painted on a Canvas.
 * The caller owns the checked value: a tap only reports the requested value through
 * onSelectedChange. With leading or trailing content, toggling covers the whole row, and
 * SwitchContent lays out each side.
 */
package com.quanerex.android.andes.components.switch_

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.switch.asset.getFeedbackPositive
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Stateless switch: it draws whatever checked says, so the caller must feed the value from
 * onSelectedChange back into checked for the switch to move.
 */
@Composable
fun AndesSwitch(
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    style: AndesSwitchStyle? = SwitchLocals.LocalAndesSwitchStyle.current,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    leading: (@Composable (RowScope.() -> Unit))? = null,
    trailing: (@Composable (RowScope.() -> Unit))? = null
) {
    // A non-null style goes through mergeStyles on the composition local. A null style falls back
    // to the local's current value, so validatedStyle is never null.
    val validatedStyle = style?.let { SwitchLocals.LocalAndesSwitchStyle.mergeStyles(it) }
        ?: SwitchLocals.LocalAndesSwitchStyle.current

    val size = validatedStyle.size

    // Thumb offsets in pixels for the unchecked and checked positions
    val d2pAuxDensity = with(LocalDensity.current) { (size.trackRadius / 2).toPx() }
    // Worked example with density 2, trackRadius 16dp and thumbRadius 32dp: the unchecked offset
    // is 8dp, which is 16px, and the checked offset is 24dp, which is 48px.
    val checkedThumbOffset = with(LocalDensity.current) { (size.thumbRadius - (size.trackRadius / 2)).toPx() }
    // The remember has no keys, so the start value is taken only on the first composition. After
    // that, the thumb's movement is left to SetAnimation, which receives both offsets, the checked
    // flag and this same Animatable.
    val thumbPosition = remember { Animatable(if (checked) checkedThumbOffset else d2pAuxDensity) }

    AndesSwitchDrawUtils.SetAnimation(d2pAuxDensity, checkedThumbOffset, checked, thumbPosition)

    // toggleable calls onSelectedChange with the negation of checked. mergeDescendants makes the
    // switch and any label read as one accessibility node with the Switch role.
    val toggleableModifier = componentName(Modifier, true, "AndesSwitch")
        .semantics(mergeDescendants = true) {}
        .toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onSelectedChange
        )

    val colors = validatedStyle.colors
    // Each color first picks its checked or unchecked variant, then resolves it against the
    // enabled flag and the current interactions of the shared interactionSource.
    val trackColor = (if (checked) colors.checkedTrackBackgroundColor else colors.uncheckedTrackBackgroundColor)
        .getColorByState(enabled, interactionSource)
    val borderColor = (if (checked) colors.checkedTrackBorderColor else colors.uncheckedTrackBorderColor)
        .getColorByState(enabled, interactionSource)
    val checkedEnabledColor = if (enabled && checked) colors.disabledThumbColor else CoreTokens.inactiveColor
    val thumbColor = (if (checked) colors.checkedThumbBackgroundColor else colors.uncheckedThumbBackgroundColor)
        .getColorByState(enabled, interactionSource)
    val thumbIconColor = (if (checked) colors.checkedThumbIconColor else colors.uncheckedThumbBorderColor)
        .getColorByState(enabled, interactionSource)
    val currentThumbBorderColor = (if (checked) colors.checkedThumbBorderColor else colors.uncheckedThumbBorderColor)
        .getColorByState(enabled, interactionSource)
    val textColor = if (enabled) colors.disabledTrackColor else colors.disabledBorderColor

    val textStyle = size.textStyle.copy(color = textColor)
    // The vector painter is remembered and passed into the drawer, which is also keyed on it.
    val icon = rememberVectorPainter(getFeedbackPositive())
    // With any side content, the switch is drawn inside a row. Without it, the bare Canvas carries
    // the modifiers itself.
    if (leading != null || trailing != null) {
        // Side content reads this text style, whose color depends only on enabled.
        CompositionLocalProvider(LocalAndesTextStyle provides textStyle) {
            Row(
                modifier = modifier
                    .then(toggleableModifier),
                horizontalArrangement = Arrangement.spacedBy(size.trackHeight)
            ) {
                if (leading != null) {
                    // weight(1f) on both sides makes leading and trailing split the leftover width
                    // equally, while the switch keeps its fixed size.
                    SwitchContent(
                        modifier = Modifier.weight(1f),
                        style = validatedStyle,
                        content = leading
                    )
                }
                // clearAndSetSemantics removes the inner row's own semantics, so only the outer
                // toggleable node is announced.
                Row(
                    modifier = Modifier
                        .padding(horizontal = size.borderWidth, vertical = size.spacing)
                        .clearAndSetSemantics {},
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 0.dp,
                        alignment = Alignment.Start
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // The drawing lambda is rebuilt only when a key changes. The Animatable
                    // instance is a key, not its value, so animation frames leave the keys
                    // unchanged.
                    val canvasModifier = remember(
                        checkedEnabledColor,
                        validatedStyle,
                        trackColor,
                        borderColor,
                        thumbPosition,
                        thumbColor,
                        currentThumbBorderColor,
                        checked,
                        icon,
                        thumbIconColor
                    ) {
                        AndesSwitchCanvasDrawer(
                            checkedEnabledColor,
                            validatedStyle,
                            trackColor,
                            borderColor,
                            thumbPosition,
                            thumbColor,
                            currentThumbBorderColor,
                            checked,
                            icon,
                            thumbIconColor,
                            0
                        )
                    }
                    // The Canvas is thumbRadius wide and trackRadius tall, and it is centered
                    // vertically within the padded row.
                    Canvas(
                        modifier = Modifier
                            .size(width = size.thumbRadius, height = size.trackRadius)
                            .align(alignment = Alignment.CenterVertically),
                        onDraw = canvasModifier
                    )
                }
                if (trailing != null) {
                    SwitchContent(
                        modifier = Modifier.weight(1f),
                        style = validatedStyle,
                        content = trailing
                    )
                }
            }
        }
    } else {
        // Same drawer as the row branch, built with the last argument set to 1 instead of 0.
        val canvasModifier = remember(
            checkedEnabledColor,
            validatedStyle,
            trackColor,
            borderColor,
            thumbPosition,
            thumbColor,
            currentThumbBorderColor,
            checked,
            icon,
            thumbIconColor
        ) {
            AndesSwitchCanvasDrawer(
                checkedEnabledColor,
                validatedStyle,
                trackColor,
                borderColor,
                thumbPosition,
                thumbColor,
                currentThumbBorderColor,
                checked,
                icon,
                thumbIconColor,
                1
            )
        }
        // Here the caller's modifier and the toggle behavior apply to the Canvas alone, with
        // vertical padding set by size.spacing.
        Canvas(
            modifier = modifier
                .then(toggleableModifier)
                .padding(vertical = size.spacing)
                .size(
                    width = size.thumbRadius,
                    height = size.trackRadius
                ),
            onDraw = canvasModifier
        )
    }
}

/**
 * Lays out one side of the switch as a row with its items vertically centered. The row is at least
 * as tall as the style's icon size and takes its maximum intrinsic width, which the weight passed
 * in by AndesSwitch can then stretch.
 */
@Composable
private fun SwitchContent(
    modifier: Modifier,
    style: AndesSwitchStyle,
    content: @Composable (RowScope.() -> Unit)
) {
    val composedModifier = modifier
        .defaultMinSize(
            minHeight = style.size.iconSize
        )
        .width(IntrinsicSize.Max)
    Row(
        modifier = composedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

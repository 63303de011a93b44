/*
 * Draws a checkbox in Compose through two entry points: a Boolean one that maps to On or Off and
 * delegates to the tri-state one. The tri-state one merges the style, resolves colors and
 * accessibility strings, and builds a modifier that carries both the semantics and the toggle
 * handling. With no leading or trailing content, only the box is drawn, optionally inside a
 * highlight square. Otherwise a Row places that content around the box and provides the label text
 * style. HighlightContent decides whether a highlight square surrounds the box, and CheckBox draws
 * the fill, the border and the icon. The same interaction source is given to the toggle and to the
 * color lookups made through getColorByState.
 */
@file:JvmName("AndesCheckBoxKt")
package com.quanerex.android.andes.components.checkbox

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.AndesCompositionLocals
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.Feedbackcheckbox
import com.quanerex.android.andes.components.commons.assets.Substract
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.checkbox.CheckBoxLocals.LocalAndesCheckBoxStyle
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.utils.innerBorder

/**
 * Boolean entry point: true becomes ToggleableState.On and false becomes Off, so Indeterminate is
 * never produced here. Each click reports the negation of the current checked value, so the caller
 * must pass the new value back before the box changes. The enabled default here is true, and it is
 * always passed on.
 */
@Composable
fun AndesCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showHighlight: Boolean = false,
    focused: Boolean = false,
    style: AndesCheckBoxStyle = LocalAndesCheckBoxStyle.current,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    AndesCheckBox(
        modifier = modifier,
        checkState = if (checked) ToggleableState.On else ToggleableState.Off,
        onClick = { onCheckedChange(checked.not()) },
        enabled = enabled,
        focused = focused,
        showHighlight = showHighlight,
        style = style,
        source = source,
        leadingContent = icon,
        trailingContent = trailingIcon
    )
}

/**
 * Tri-state entry point, needed for Indeterminate. Unlike the Boolean overload, its enabled
 * default is read from AndesCompositionLocals.primaryLocal instead of being fixed at true.
 */
@Suppress("MaxLineLength")
@Composable
fun AndesCheckBox(
    checkState: ToggleableState,
    onClick: (() -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = AndesCompositionLocals.primaryLocal.current,
    focused: Boolean = false,
    showHighlight: Boolean = false,
    style: AndesCheckBoxStyle = LocalAndesCheckBoxStyle.current,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null
) {
    /**
     * CheckBox style merged with current locals and specifics
     */
    val mergedStyle = mergeStyles(LocalAndesCheckBoxStyle, AndesCheckBoxStyle(AndesCheckBoxSize.default(), AndesCheckBoxColor.default()), style)
    /**
     * Adding highlight layout padding only when showHighlight is false
     */
    val highlightPadding = if (!showHighlight) Modifier.padding(
        mergedStyle.size.spacingStart,
        mergedStyle.size.spacingTop,
        mergedStyle.size.spacingEnd,
        mergedStyle.size.spacingTop
    ) else Modifier
    // The label color, like the box colors later, is picked by getColorByState from the enabled
    // flag and the interaction source that triStateToggleable also receives.
    val textColor = mergedStyle.color.labelColor.getColorByState(enabled, source)
    // Focus color replaces the highlight only for a box that is focused, enabled and not On. For
    // example, focused with Indeterminate gives focusColor, while focused with On falls back to
    // the state-based highlight color.
    val highlightColor =
        if (focused && enabled && checkState != ToggleableState.On) {
            mergedStyle.color.focusColor
        } else {
            mergedStyle.color.highlightColor.getColorByState(enabled, source)
        }
    // The strings are resolved here because stringResource is composable and the semantics block
    // below is not, so it cannot call it.
    val checkedStatus = stringResource(id = R.string.andes_components_string_checked)
    val uncheckedStatus = stringResource(id = R.string.andes_components_string_unchecked)
    val errorStatus = stringResource(id = R.string.andes_components_string_error)
    val indeterminateStatus = stringResource(id = R.string.andes_components_checkbox_status_indeterminate)
    /**
     * Semantics and toggle behaviour shared by both layouts
     */
    val checkBoxModifier = componentName(Modifier, true, "AndesCheckBox")
        .semantics(true) {
            // The when covers all three ToggleableState values, so status is always set. When
            // focused is true, the error string is appended after it, so a focused Off box is
            // announced as the unchecked string, a comma, then the error string.
            val status = when (checkState) {
                ToggleableState.On -> checkedStatus
                ToggleableState.Off -> uncheckedStatus
                ToggleableState.Indeterminate -> indeterminateStatus
            }
            (if (focused) "$status, $errorStatus" else status).let { contentDescription = it }
        }
        .then(
            Modifier.triStateToggleable(
                state = checkState,
                interactionSource = source,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = onClick
            )
        )
    /**
     * Content of check box, checkbox + label
     */
    val content: @Composable () -> Unit = {
        /**
         * Only have text style with check box if at least one side icon is present
         */
        CompositionLocalProvider(
            LocalAndesTextStyle provides mergedStyle.size.textStyle.copy(color = textColor)
        ) {
            // The Row carries the shared semantics and toggle, so the whole row, side content
            // included, is one checkbox node and one tap target. IntrinsicSize.Min sizes the row
            // from its children's minimum intrinsic widths, and the weighted side content shares
            // that width.
            Row(
                modifier = modifier
                    .then(checkBoxModifier)
                    .width(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(mergedStyle.size.labelSpacing),
            ) {
                // Leading content takes the remaining width through weight(1f) and is centered
                // vertically beside the box.
                leadingContent?.let {
                    CheckBoxContent(
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        mergedStyle,
                        it
                    )
                }
                // Top alignment keeps the box level with the top of taller side content.
                // clearAndSetSemantics removes the inner box's own checkbox node from the tree, so
                // the row is announced once, while the inner toggle still handles taps.
                Box(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .then(highlightPadding)
                        .clearAndSetSemantics { }
                ) {
                    // checkBoxModifier is applied again here, so a tap on the box itself reaches
                    // onClick through its own toggleable.
                    HighlightContent(
                        modifier = Modifier.then(checkBoxModifier),
                        showHighlight = showHighlight,
                        highlightColor = highlightColor,
                        source = source,
                        state = checkState,
                        style = mergedStyle,
                        focused = focused,
                        enabled = enabled
                    )
                }
                // Trailing content mirrors the leading slot: weighted and vertically centered
                // after the box.
                trailingContent?.let {
                    CheckBoxContent(
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        mergedStyle,
                        it
                    )
                }
            }
        }
    }
    /**
     * Basic version of checkbox with no other wrapper
     */
    if (leadingContent == null && trailingContent == null) {
        // Without side content no text style is provided. The padding and the shared modifier are
        // chained onto the caller's modifier, and HighlightContent hands them to the inner box,
        // not to the highlight square.
        HighlightContent(
            modifier.then(highlightPadding).then(checkBoxModifier),
            showHighlight,
            highlightColor,
            source,
            checkState,
            mergedStyle,
            focused,
            enabled
        )
    } else {
        content()
    }
}

@Composable
private fun CheckBox(
    modifier: Modifier,
    showHighlight: Boolean,
    source: MutableInteractionSource,
    state: ToggleableState,
    style: AndesCheckBoxStyle,
    focused: Boolean,
    enabled: Boolean
) {
    val colors = style.color
    // Indeterminate counts as filled, like On, so both use the checked background and checked
    // border and both draw an icon.
    val isBackgroundFilled = state == ToggleableState.On || state == ToggleableState.Indeterminate
    val backgroundColor = (if (isBackgroundFilled) colors.checkBackgroundColor else colors.unCheckBackgroundColor).getColorByState(enabled, source)
    // The focus border color applies only when enabled; a focused but disabled box keeps its state
    // colors.
    val borderColor = if (focused && enabled) {
        colors.focusColor
    } else {
        (if (isBackgroundFilled) colors.checkBorderColor else colors.unCheckBorderColor).getColorByState(enabled, source)
    }
    // Width trace: focused and enabled gives highlightBorderWidth; filled and enabled gives
    // strokeWidth; anything else, including a filled but disabled box, gives borderWidth.
    val borderWidth = if (focused && enabled) {
        style.size.highlightBorderWidth
    } else {
        if (isBackgroundFilled && enabled) {
            style.size.strokeWidth
        } else {
            style.size.borderWidth
        }
    }
    val iconColor = colors.iconColor.getColorByState(enabled, source)
    val shape = style.size.cornerRadius
    // Feedbackcheckbox is chosen only for On. Since the icon is drawn only when the box is filled,
    // Substract appears only for Indeterminate.
    val icon = if (state == ToggleableState.On) AndesAssetIds.Feedbackcheckbox else AndesAssetIds.Substract

    // Border choice: a filled, enabled box gets no border inside a highlight, otherwise an
    // innerBorder of strokeWidth in checkBorderColor. Every other case, unchecked or disabled,
    // uses border with the width and color computed above, so the focus values only take effect
    // there.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .sizeIn(
                minWidth = style.size.width,
                minHeight = style.size.height
            )
            .then(
                if (isBackgroundFilled && enabled) {
                    if (showHighlight && enabled) {
                        Modifier
                    } else {
                        Modifier.innerBorder(
                            trackColor = colors.checkBorderColor.getColorByState(enabled, source),
                            borderWidth = style.size.strokeWidth,
                            shape = style.size.cornerRadius
                        )
                    }
                } else {
                    Modifier.border(
                        width = borderWidth,
                        color = borderColor,
                        shape = shape
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        if (isBackgroundFilled) {
            // contentDescription is null because the checked state is announced through the shared
            // semantics.
            AndesIcon(
                icon = icon,
                contentDescription = null,
                size = DpSize(style.size.iconWidth, style.size.iconHeight),
                color = iconColor,
                style = style.iconStyle
            )
        }
    }
}

/**
 * Wraps side content in a vertically centered row that is at least hitAreaSize tall and uses
 * IntrinsicSize.Max for its width.
 */
@Composable
private fun CheckBoxContent(
    modifier: Modifier,
    style: AndesCheckBoxStyle,
    content: @Composable () -> Unit
) = Row(
    modifier =
    modifier
        .defaultMinSize(
            minHeight = style.size.hitAreaSize
        )
        .width(IntrinsicSize.Max),
    verticalAlignment = Alignment.CenterVertically
) {
    content()
}

@Composable
private fun HighlightContent(
    modifier: Modifier,
    showHighlight: Boolean,
    highlightColor: Color,
    source: MutableInteractionSource,
    state: ToggleableState,
    style: AndesCheckBoxStyle,
    focused: Boolean,
    enabled: Boolean
) {
    // With highlight, requiredSize draws a square that is highlightWidth on both sides and ignores
    // incoming constraints, and the box is centered inside it. The caller's modifier goes to the
    // inner CheckBox, so the toggle and padding sit on the box rather than on the square.
    if (showHighlight) {
        Box(
            modifier =
            Modifier
                .requiredSize(
                    width = style.size.highlightWidth,
                    height = style.size.highlightWidth
                )
                .background(highlightColor, style.size.cornerHighlightRadius),
            contentAlignment = Alignment.Center
        ) {
            CheckBox(modifier = modifier, showHighlight = true, source, state, style, focused, enabled)
        }
    } else {
        // Without highlight, the box is drawn directly with the caller's modifier.
        CheckBox(modifier = modifier, showHighlight = false, source, state, style, focused, enabled)
    }
}

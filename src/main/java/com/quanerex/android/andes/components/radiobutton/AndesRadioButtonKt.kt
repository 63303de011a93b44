@file:JvmName("AndesRadioButtonKt")
package com.quanerex.android.andes.components.radiobutton

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.LocalAndesEnabled
import com.quanerex.android.andes.components.commons.LocalAndesHasError
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.utils.outBorder

/**
 * Renders an Andes AndesRadioButton either alone or with optional label and supporting text, handling interaction and styling.
 *
 * @param onClick Lambda function to call when the radio button is clicked.
 * @param modifier Modifier instance to apply to the composable.
 * @param checked Boolean value indicating whether the radio button is checked or not (default = false).
 * @param style Optional custom styles for the AndesRadioButton component as an instance of [AndesRadioButtonStyle].
 * @param hasError Boolean value indicating whether the radio button is in an error state or not (default = [LocalAndesHasError]).
 * @param enabled Boolean value indicating whether the radio button is enabled or disabled (default = [LocalAndesEnabled]).
 * @param interactionSource MutableInteractionSource representing the stream of interactions for this AndesRadioButton.
 * You can provide your own instance if you need to know more about interactions, or customize its behavior with a business logic beyond the default scope.
 * @param label Optional label composable.
 * @param supportingText Optional supporting text composable.
 */
@Composable
fun AndesRadioButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    style: AndesRadioButtonStyle? = AndesRadioButtonLocals.LocalAndesRadioButton.current,
    hasError: Boolean = LocalAndesHasError.current,
    enabled: Boolean = LocalAndesEnabled.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: (@Composable RowScope.() -> Unit)? = null,
    supportingText: (@Composable RowScope.() -> Unit)? = null
) {
    val radioButtonStyle = mergeStyles(
        defaultStyle = AndesRadioButtonLocals.LocalAndesRadioButton,
        fallbackStyle = AndesRadioButtonStyle.Unspecified,
        overrideStyle = style,
    )

    // Resolved here because stringResource only works during composition; it is handed to the
    // semantics properties together with hasError and enabled.
    val errorMessage = stringResource(id = R.string.andes_components_string_error)

    // The whole control is one merged semantics node, and the selectable modifier carries the
    // click. Visual indication is off because the circle reads press state from the same
    // interactionSource and colours itself.
    val selectableModifier = componentName(Modifier, true, "AndesRadioButton")
        .semantics(mergeDescendants = true, properties = RadioButtonActionFunction(hasError, enabled, errorMessage))
        .selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = null,
            onClick = onClick
        )

    // With neither label nor supporting text, the selectable modifier goes straight onto the
    // circle, so the tap area is just the circle.
    if (label == null && supportingText == null) {
        RadioButton(
            modifier = modifier.then(selectableModifier),
            source = interactionSource,
            checked = checked,
            style = radioButtonStyle,
            hasError = hasError,
            enabled = enabled
        )
    } else {
        // Only enabled changes the text colour; hasError does not.
        val color = if (!enabled) radioButtonStyle.color.disabledTextColor else radioButtonStyle.color.textColor
        val textStyle = radioButtonStyle.size.textStyle
        CompositionLocalProvider(LocalAndesTextStyle provides textStyle.copy(color = color)) {
            // Min intrinsic width keeps the row from growing, and the weighted text slots share
            // what is left beside the circle.
            Row(
                modifier = modifier.then(selectableModifier).width(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(radioButtonStyle.size.innerSpacing)
            ) {
                label?.let { RadioButtonContent(Modifier.weight(1f), radioButtonStyle, it) }
                // Semantics are cleared so the circle adds nothing to the merged node built from
                // the outer row.
                Row(
                    modifier = Modifier.padding(
                        start = radioButtonStyle.size.labelSpacing,
                        end = radioButtonStyle.size.labelSpacing
                    ).clearAndSetSemantics {},
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 0.dp,
                        alignment = Alignment.Start
                    )
                ) {
                    RadioButton(
                        modifier = Modifier,
                        source = interactionSource,
                        checked = checked,
                        style = radioButtonStyle,
                        hasError = hasError,
                        enabled = enabled
                    )
                }
                supportingText?.let { RadioButtonContent(Modifier.weight(1f), radioButtonStyle, it) }
            }
        }
    }
}

@Composable
private fun RadioButton(
    modifier: Modifier,
    source: MutableInteractionSource,
    checked: Boolean,
    style: AndesRadioButtonStyle,
    hasError: Boolean,
    enabled: Boolean
) {
    val alignedModifier = modifier.padding(vertical = style.size.labelOffset)

    // Branch order matters: the error colour only applies while enabled, and a disabled checked
    // button falls through to the checked colour.
    val backgroundColor = when {
        hasError && enabled -> style.color.errorBackgroundColor
        checked -> style.color.selectedBackgroundColor
        !enabled && !checked -> style.color.disabledBackgroundColor
        else -> style.color.unselectedBackgroundColor
    }
    .getColorByState(enabled, source)

    val boxModifier = alignedModifier
        .background(backgroundColor, RoundedCornerShape(style.size.cornerRadius))
        .sizeIn(minWidth = style.size.iconSize, minHeight = style.size.iconSize)

    // Same precedence as the background, so a disabled button in error uses the checked or
    // unchecked width.
    val borderWidth = when {
        hasError && enabled -> style.size.errorBorderWidth
        checked -> style.size.checkedBorderWidth
        else -> style.size.borderWidth
    }

    val errorBorderColor = when {
        hasError && enabled -> style.color.errorBorderColor
        checked -> style.color.selectedBorderColor
        else -> style.color.unselectedBorderColor
    }
        .getColorByState(enabled, source)

    val borderModifier = boxModifier
        .border(borderWidth, errorBorderColor, CircleShape)

    // The outer ring only shows when enabled, checked and not in error; otherwise it uses the
    // no-border colour.
    val outborderColor = if (enabled && checked && !hasError) {
        style.color.focusColor
    } else {
        CoreTokens.noBorderColor
    }

    // The outer ring reuses errorBorderWidth as its stroke width.
    Box(modifier = borderModifier.outBorder(style.size.cornerRadius, outborderColor, style.size.errorBorderWidth))
}

@Composable
private fun RadioButtonContent(
    modifier: Modifier,
    style: AndesRadioButtonStyle,
    content: @Composable RowScope.() -> Unit
) {
    // The minimum height equals the circle's box: labelOffset of padding above and below plus
    // the circle's size. With labelOffset 4dp and a 20dp circle that is 28dp, so centred text lines
    // up with the circle.
    val tapAreaHeight = style.size.iconSize
    val contentModifier = modifier
        .defaultMinSize(minHeight = style.size.labelOffset * 2 + tapAreaHeight)
        .width(IntrinsicSize.Max)

    Row(
        modifier = contentModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

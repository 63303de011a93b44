package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.quanerex.android.andesui.compose.components.icon.AndesIcons
import com.quanerex.android.andesui.compose.components.icon.assets.Add20
import com.quanerex.android.andesui.compose.components.icon.assets.Substract20

/**
 * Composable invoked inside the AndesInputStepper Row to render it's child components
 *
 * @param size The size of the input stepper.
 * @param isDecrementEnabled Flag to indicate if the input stepper decrement button is enabled.
 * @param isEnabled Flag to indicate if the input stepper is enabled.
 * @param isButtonVisible Flag to indicate if the input stepper button is visible.
 * @param decrementInteractionSource The interaction source for the decrement button.
 * @param decrementContentDescription Content description for the decrement button.
 * @param onDecrementClick The callback for the decrement button click.
 * @param isInputEnabled Flag to indicate if the input stepper value content is enabled.
 * @param colors The colors of the input stepper.
 * @param valueTextStyle The text style for the value content.
 * @param placeholderTextStyle The text style for the placeholder content.
 * @param valueContent The composable content for the value.
 * @param placeholderContent The composable content for the placeholder.
 * @param isIncrementEnabled Flag to indicate if the input stepper increment button is enabled.
 * @param incrementInteractionSource The interaction source for the increment button.
 * @param incrementContentDescription Content description for the increment button.
 * @param onIncrementClick The callback for the increment button click.
 */
internal class AndesInputStepperRowContent(
    val size: AndesInputStepperSize,
    val isDecrementEnabled: Boolean,
    val isEnabled: Boolean,
    val isButtonVisible: Boolean,
    val decrementInteractionSource: MutableInteractionSource,
    val decrementContentDescription: String,
    val onDecrementClick: () -> Unit,
    val isInputEnabled: Boolean,
    val colors: InputStepperColor,
    val valueTextStyle: TextStyle,
    val placeholderTextStyle: TextStyle,
    val valueContent: @Composable (() -> Unit),
    val placeholderContent: @Composable (() -> Unit),
    val isIncrementEnabled: Boolean,
    val incrementInteractionSource: MutableInteractionSource,
    val incrementContentDescription: String,
    val onIncrementClick: () -> Unit
) {

    /**
     * The receiver is RowScope so the value can take a weight. Children are placed in call order:
     * decrement, value, then increment.
     */
    @Composable
    operator fun RowScope.invoke() {
        // A button is enabled only when its own flag and the whole stepper's isEnabled are both
        // true. isStart = true is passed only for this leading button. Both buttons follow the
        // same isButtonVisible flag.
        composeInputStepperButtonDefaults(
            isButtonVisible = isButtonVisible,
            containerSize = size.containerSize,
            iconSize = size.iconSize,
            horizontalPadding = size.horizontalPadding,
            icon = AndesIcons.Substract20,
            paddingStart = size.paddingStart,
            interactionSource = decrementInteractionSource,
            isEnabled = isDecrementEnabled && isEnabled,
            contentDescription = decrementContentDescription,
            isStart = true,
            onClick = onDecrementClick
        )
        // size.fontScale is the weight, so it must be greater than zero, since Compose's weight
        // rejects zero or negative values. isInputEnabled is separate from isEnabled, so the value
        // content can be enabled or disabled independently of the buttons.
        composeInputStepperValueDefaults(
            modifier = Modifier
                .weight(size.fontScale),
            size = size,
            isEnabled = isInputEnabled,
            colors = colors,
            valueTextStyle = valueTextStyle,
            placeholderTextStyle = placeholderTextStyle,
            valueContent = valueContent,
            placeholderContent = placeholderContent,
        )
        // The trailing button sizes itself from buttonSize and buttonIconSize, not from the
        // containerSize and iconSize used by the decrement button. isStart keeps its default here.
        composeInputStepperButtonDefaults(
            isButtonVisible = isButtonVisible,
            containerSize = size.buttonSize,
            iconSize = size.buttonIconSize,
            horizontalPadding = size.horizontalPadding,
            icon = AndesIcons.Add20,
            paddingStart = size.paddingBottom,
            interactionSource = incrementInteractionSource,
            isEnabled = isIncrementEnabled && isEnabled,
            contentDescription = incrementContentDescription,
            onClick = onIncrementClick
        )
    }
}

/*
 * Returns InputStepperItem.defaultStyle each time this no-argument function object is invoked.
 */
package com.quanerex.android.andesui.compose.components.inputstepper

internal object LocalAndesInputStepperStyleDefault : () -> InputStepperItem {
    override fun invoke(): InputStepperItem = InputStepperItem.defaultStyle
}

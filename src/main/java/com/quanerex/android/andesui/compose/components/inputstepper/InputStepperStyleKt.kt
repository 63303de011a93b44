package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.runtime.Composable

/**
 * Applies [size] on top of this style; when this style differs from the one provided by
 * [LocalInputStepperConfig], the provided style is used as the base.
 */
@Composable
internal fun InputStepperStyle.mergeStyle(size: AndesInputStepperSize): InputStepperStyle {
    val localStyle = InputStepperStyle(size)
    return if (this != LocalInputStepperConfig.current) {
        // Later merges win: the provided config is applied first, then size, then this style's set
        // fields.
        LocalInputStepperConfig.current.merge(localStyle).merge(this)
    } else {
        merge(localStyle)
    }
}

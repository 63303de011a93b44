package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.runtime.Composable

/**
 * Wrapper that renders the given composable content inside AndesInputStepper.
 *
 * @param content The composable content to display.
 */
class AndesInputStepperWrapper(private val content: @Composable () -> Unit) {

    /**
     * The stored content is drawn directly in the caller's composition, with nothing added around
     * it.
     */
    @Composable
    operator fun invoke() {
        content()
    }
}

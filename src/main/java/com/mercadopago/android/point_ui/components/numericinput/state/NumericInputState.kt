/*
 * Lists the states of a numeric input and maps each one, through the internal state property, to
 * the view-state object that styles it.
 */
package com.mercadopago.android.point_ui.components.numericinput.state

enum class NumericInputState {
    IDLE,
    ERROR,
    DISABLED;

    @Suppress("kotlin:S6519")
    private val numericInputViewState: NumericInputViewState
        get() = when (this) {
            IDLE -> IdleViewState
            ERROR -> ErrorViewState
            DISABLED -> DisabledViewState
        }
    internal val state
        get() = numericInputViewState

    companion object
}

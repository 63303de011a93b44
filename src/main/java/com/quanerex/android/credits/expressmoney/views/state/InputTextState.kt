/*
 * Holds an amount input's nullable title, hint and default text, plus a decimal display flag.
 */
package com.quanerex.android.credits.expressmoney.views.state

sealed class InputTextState {
    class DrawInputTextAmount(
        val title: String?,
        val hint: String?,
        val defaultValue: String?,
        val showDecimal: Boolean
    ) : InputTextState()
}

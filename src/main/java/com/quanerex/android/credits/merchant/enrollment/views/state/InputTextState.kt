/*
 * Sealed state for an amount input; its hint and default value may be null.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class InputTextState{
    class DrawInputTextAmount(val hint : String?, val defaultValue : String?, val showDecimal : Boolean)
        : InputTextState()
}

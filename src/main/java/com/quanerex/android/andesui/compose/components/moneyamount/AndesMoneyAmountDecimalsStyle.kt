package com.quanerex.android.andesui.compose.components.moneyamount

/**
 * Ways of drawing the component's decimals.
 */
public enum class AndesMoneyAmountDecimalsStyle {
    NONE,
    NORMAL,
    SUPERSCRIPT;

    /**
     * Empty companion gives callers a receiver for extension members on this enum.
     */
    public companion object
}

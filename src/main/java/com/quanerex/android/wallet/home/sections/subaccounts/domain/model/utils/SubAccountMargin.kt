/*
 * Maps each margin option to the click listener that applies it; value goes through a getter that
 * constructs a new listener on every read.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

enum class SubAccountMargin {
    NO_MARGIN,
    SIMPLE_MARGIN_LEFT,
    SIMPLE_MARGIN_RIGHT,
    DOUBLE_MARGIN_RIGHT;

    /**
     * The when covers every constant, so it needs no else branch, and adding a constant without a
     * branch stops compilation.
     */
    private val subAccountMarginParams: SubAccountClickListener
        get() = when (this) {
            NO_MARGIN -> NoMargin()
            SIMPLE_MARGIN_LEFT -> SimpleMarginLeft()
            SIMPLE_MARGIN_RIGHT -> SimpleMarginRight()
            DOUBLE_MARGIN_RIGHT -> DoubleMarginRight()
        }

    val value: SubAccountClickListener
        get() = subAccountMarginParams

    companion object
}

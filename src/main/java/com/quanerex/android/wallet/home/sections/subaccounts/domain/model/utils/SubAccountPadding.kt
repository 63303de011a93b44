/*
 * Maps each padding option to the touch listener that applies it; every read of value builds a
 * fresh listener instance.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

enum class SubAccountPadding {
    SIMPLE_PADDING,
    DOUBLE_PADDING;

    private val subAccountPaddingParams: SubAccountTouchListener
        get() = when (this) {
            SIMPLE_PADDING -> SimplePadding()
            DOUBLE_PADDING -> DoublePadding()
        }

    val value: SubAccountTouchListener
        get() = subAccountPaddingParams

    companion object
}

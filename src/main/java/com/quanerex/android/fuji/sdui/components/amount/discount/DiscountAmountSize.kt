package com.quanerex.android.fuji.sdui.components.amount.discount

import kotlinx.serialization.Serializable

/**
 * Represents the different sizes available for discount amounts.
 */
@Serializable
internal enum class DiscountAmountSize {
    /**
     * Values are matched by constant name, such as "X_SMALL"; decoding fails on an unknown name.
     */
    TINY,

    X_SMALL,

    SMALL,

    MEDIUM,

    LARGE,

    X_LARGE,

    HUGE,

    X_HUGE,

    MEGA,

    X_MEGA,

    ULTRA,

    X_ULTRA
}

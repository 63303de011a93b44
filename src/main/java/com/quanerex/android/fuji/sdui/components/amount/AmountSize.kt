/*
 * Twelve serializable sizes; encoding uses names, so reordering entries changes only their
 * ordinals.
 */
package com.quanerex.android.fuji.sdui.components.amount

import kotlinx.serialization.Serializable

@Serializable
enum class AmountSize {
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

    X_ULTRA,
}

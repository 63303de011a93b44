/*
 * Four serializable values; input must match these exact entry names.
 */
package com.quanerex.android.fuji.sdui.components.amount

import kotlinx.serialization.Serializable

@Serializable
enum class AmountColor {
    PRIMARY,

    SECONDARY,

    POSITIVE,

    NEGATIVE,
}

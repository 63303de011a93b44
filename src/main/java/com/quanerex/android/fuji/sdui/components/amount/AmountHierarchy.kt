/*
 * Two serializable values; by default an unrecognized name fails decoding.
 */
package com.quanerex.android.fuji.sdui.components.amount

import kotlinx.serialization.Serializable

@Serializable
enum class AmountHierarchy {
    LOUD,

    QUIET,
}

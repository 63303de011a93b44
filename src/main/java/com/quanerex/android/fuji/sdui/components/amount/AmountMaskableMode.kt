/*
 * Three serializable modes, each encoded as its declared entry name.
 */
package com.quanerex.android.fuji.sdui.components.amount

import kotlinx.serialization.Serializable

@Serializable
enum class AmountMaskableMode {
    ALWAYS,

    NEVER,

    AUTO,
}

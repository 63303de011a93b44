/*
 * Three serializable sign values, each encoded as its exact name.
 */
package com.quanerex.android.fuji.sdui.components.amount

import kotlinx.serialization.Serializable

@Serializable
enum class AmountSign {
    NONE,

    PLUS,

    MINUS,
}

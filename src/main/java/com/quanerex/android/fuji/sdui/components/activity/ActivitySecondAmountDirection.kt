/*
 * Serializable two-value enum; kotlinx.serialization encodes each entry by its name.
 */
package com.quanerex.android.fuji.sdui.components.activity

import kotlinx.serialization.Serializable

@Serializable
enum class ActivitySecondAmountDirection {
    UP,

    DOWN,
}

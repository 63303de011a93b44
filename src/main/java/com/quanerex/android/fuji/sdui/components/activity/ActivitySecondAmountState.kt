/*
 * Serializable two-value enum; renaming an entry changes its serialized form.
 */
package com.quanerex.android.fuji.sdui.components.activity

import kotlinx.serialization.Serializable

@Serializable
enum class ActivitySecondAmountState {
    POSITIVE,

    NEGATIVE,
}

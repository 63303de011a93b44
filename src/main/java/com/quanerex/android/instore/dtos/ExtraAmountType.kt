/*
 * Model enum whose single constant is EXTRA_CASH.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ExtraAmountType {
    EXTRA_CASH
}

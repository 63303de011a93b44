/*
 * Holds a stepper's current, minimum and maximum quantity. itemId can be set after construction.
 */
package com.quanerex.android.discounts.payers.detail.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Stepper(
    val currentQuantity: Int,
    val maxQuantity: Int,
    val minQuantity: Int,
    var itemId: String? = null,
) {

    /**
     * Declared in the body, so the data class's equals, copy and toString ignore it. It starts as
     * false.
     */
    var disabled = false
}

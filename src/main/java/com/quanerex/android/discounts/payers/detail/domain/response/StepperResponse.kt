/*
 * Carries a stepper's current quantity together with its minimum and maximum quantity.
 */
package com.quanerex.android.discounts.payers.detail.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StepperResponse(
    val currentQuantity: Int,
    val maxQuantity: Int,
    val minQuantity: Int
)

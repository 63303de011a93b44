/*
 * Carries a numeric amount with its currency and display settings. Every field is required, and
 * size, type, decimal style and country are plain strings.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AndesMoneyAmountModel(
    val amount: Double,
    val currency: String,
    val showZerosDecimal: Boolean,
    val size: String,
    val type: String,
    val decimalsStyle: String,
    val country: String
)

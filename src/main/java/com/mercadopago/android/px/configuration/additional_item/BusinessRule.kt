package com.mercadopago.android.px.configuration.additional_item

/**
 * When an additional item's amount is applied relative to the other amounts.
 */
enum class BusinessRule {
    APPLY_BEFORE_TAXES,
    APPLY_BEFORE_DISCOUNTS,
    APPLY_BEFORE_FEES
}

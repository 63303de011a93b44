/*
 * Business rules an AdditionalItemBM can carry, parcelled by their constant names.
 */
package com.mercadopago.android.px.model.internal.additional_item

enum class BusinessRuleBM {
    APPLY_BEFORE_TAXES,
    APPLY_BEFORE_DISCOUNTS,
    APPLY_BEFORE_FEES
}

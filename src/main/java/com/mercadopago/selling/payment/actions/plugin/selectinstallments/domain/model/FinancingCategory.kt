/*
 * Declares the fixed set of seven financing categories that FinancingCategoryModel pairs with a
 * site.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model

enum class FinancingCategory {
    COST_BY_CLIENT,
    COST_BY_SELLER,
    WITHOUT_INTEREST_LIMITED,
    SIMPLE_COST,
    SIMPLE_COST_WITHOUT_INTEREST,
    SIMPLE_COST_WITH_INTEREST,
    BANK_INTERESTS,
    ;
}

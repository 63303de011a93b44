/*
 * Enumerates six finance types, with no values or behavior attached.
 */
package com.mercadopago.selling.data.domain.model.congratsunified

enum class FinanceType {
    PSJ,
    PCJ,
    DEBIT,
    CUOTA_SIMPLE,
    PROMO_BANCARIA,
    PLAN_Z
}

/*
 * Seventeen congrats variants with no data, declared explicitly public unlike the internal enums.
 */
package com.mercadopago.selling.unified.congrats.domain.model

public enum class TypeCongrats {
    PSJ,
    PCJ,
    PCJ_MLC,
    PSJ_TIPS,
    PCJ_TIPS_MLM,
    PCJ_TIPS_MLC,
    DEBIT_SIMPLE,
    DEBIT_TIPS,
    VOUCHER_SODEXO,
    VOUCHER,
    PROMO_BANK,
    PLAN_Z,
    CASH,
    CASH_TIPS,
    DCC,
    DCC_TIPS,
    QR_TIPS
}

/*
 * Thirteen congrats variants, some of them suffixed with a site code such as MLM or MLC.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase;

public enum TypeCongrats {
    PSJ,
    PCJ,
    PCJ_MLC,
    PSJ_TIPS,
    PCJ_TIPS_MLM,
    PCJ_TIPS_MLC,
    DEBIT_SIMPLE,
    DEBIT_TIPS,
    CUOTA_SIMPLE,
    VOUCHER_SODEXO,
    VOUCHER,
    PROMO_BANK,
    PLAN_Z
}

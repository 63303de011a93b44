/*
 * Declares nine charge kinds as plain constants; their ordinals follow the order in which they are
 * declared here.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.type

enum class ChargedType {
    TOTAL,
    CHARGED_FULL,
    CHARGED_FULL_PCJ_MLC,
    CHARGED_WITHOUT_VALUE_PARCEL,
    CHARGED_WITHOUT_VALUE_PARCEL_PCJ,
    CHARGED_PROMO_BANK,
    CHARGED_PLAN_Z,
    CHARGE_WITHOUT_VALUE_PARCEL_PCJ_TIP_MLC,
    CHARGE_WITHOUT_VALUE_PARCEL_PCJ_TIP_MLM
}

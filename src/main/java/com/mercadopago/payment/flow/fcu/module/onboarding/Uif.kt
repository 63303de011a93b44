/*
 * Maps each onboarding initiative to its InitiativeRegistry lookup id.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding

enum class Uif(val nameValue: String) {
    CHO_OFF_PAYMENT_UIF("cho-off-payment-link"),
    SELLER_MPOS_UIF("seller-mpos"),
    SELLER_QR_MPOS_UIF("seller-qr-mpos")
}

/*
 * Maps each of three voucher brands to two contact values taken from PaymentErrorStrings.
 */
package com.mercadopago.selling.payment.errors.domain.model.error

import com.mercadopago.selling.payment.errors.PaymentErrorStrings

/**
 * For every brand, primaryContact takes the capital_number entry and secondContact takes the
 * others_number entry.
 */
internal enum class ContactVoucherModel(val primaryContact: Int, val secondContact: Int) {
    VR(PaymentErrorStrings.isp_sf_payment_errors_contact_vr_capital_number, PaymentErrorStrings.isp_sf_payment_errors_contact_vr_others_number),
    SODEXO(PaymentErrorStrings.isp_sf_payment_errors_contact_sodexo_capital_number, PaymentErrorStrings.isp_sf_payment_errors_contact_sodexo_others_number),
    ALELO(PaymentErrorStrings.isp_sf_payment_errors_contact_alelo_capital_number, PaymentErrorStrings.isp_sf_payment_errors_contact_alelo_others_number)
}

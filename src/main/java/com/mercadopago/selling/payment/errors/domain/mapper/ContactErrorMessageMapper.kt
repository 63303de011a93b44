/*
 * Builds a contact subtitle: the subtitle, then one line per contact number, each with its
 * resolved label.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.payment.errors.PaymentErrorStrings
import com.mercadopago.selling.payment.errors.domain.model.error.ContactVoucherModel

internal class ContactErrorMessageMapper(
    private val getString: (resourceId: Int) -> String,
) {

    fun map(
        subtitle: String,
        contactVoucherModel: ContactVoucherModel,
    ): String {
        val capitalNumberText = getString(PaymentErrorStrings.isp_sf_payment_errors_voucher_capital_number_text)
        // The voucher's contact fields are themselves resource ids, so the numbers are resolved
        // through getString as well.
        val capitalNumber = getString(contactVoucherModel.primaryContact)

        val othersNumberText = getString(PaymentErrorStrings.isp_sf_payment_errors_voucher_others_number_text)
        val othersNumber = getString(contactVoucherModel.secondContact)

        val newLine = "\n"
        val enter = " "

        // Layout: subtitle, newline, capital label, space, capital number, newline, others label,
        // space, others number.
        return "$subtitle$newLine$capitalNumberText$enter$capitalNumber$newLine$othersNumberText$enter$othersNumber"
    }
}

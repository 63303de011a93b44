/*
 * Builds a voucher receipt model, but only when the voucher's valera is non-empty and the payment
 * response carries a paymentMethodId. Otherwise it returns null.
 */
package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.printer.VoucherPrinterModel

object PrinterItemMapper {

    fun toVoucherPrinter(sellingData: SellingData): VoucherPrinterModel? =
        sellingData.paymentModel?.voucherModel?.valera?.let { ticket ->
            if (ticket.isNotEmpty()) {
                sellingData.paymentResponseModel?.let { paymentResponse ->
                    paymentResponse.paymentMethodId?.let { paymentMethodId ->
                        val availableAmount = paymentResponse.availableBalance
                        // The card holder's identification number is what fills the model's rut
                        // field.
                        val cpfNumber = sellingData.cardModel?.holderModel?.identification?.number
                        VoucherPrinterModel(
                            paymentMethodId = paymentMethodId,
                            availableBalance = availableAmount,
                            rut = cpfNumber
                        )
                    }
                }
            } else {
                null
            }
        }
}

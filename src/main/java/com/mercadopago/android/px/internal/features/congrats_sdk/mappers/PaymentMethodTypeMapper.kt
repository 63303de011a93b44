/*
 * Chooses the message, and for cards the last four digits, shown for a payment method on the
 * congrats screen. Detail messages take priority and are joined one per line. Otherwise the
 * payment type id decides: cards show the issuer name, account money shows a non-blank
 * description, and every other case shows the payment method name. The object keeps no state.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodType
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.model.PaymentMethodMapperModel
import com.mercadopago.android.px.model.PaymentTypes

internal object PaymentMethodTypeMapper : Mapper<PaymentMethodMapperModel, PaymentMethodType?>() {

    override fun map(value: PaymentMethodMapperModel): PaymentMethodType? {

        val methodValue = value.paymentInfo
        return when {
            methodValue.details.isNullOrEmpty().not() -> {
                // Each detail's message goes on its own line, so details "A" and "B" give the
                // message "A\nB".
                methodValue.details?.map { it.message }?.joinToString(separator = "\n")?.let { message ->
                    PaymentMethodType(message = message)
                }
            }

            else -> {
                val paymentTypeId = methodValue.paymentMethodType.value
                val pdOfThis = methodValue.description

                when {
                    PaymentTypes.isCardPaymentType(paymentTypeId) -> {
                        PaymentMethodType(
                            message = methodValue.issuerName ?: methodValue.paymentMethodName,
                            lastFourDigits = methodValue.lastFourDigits
                        )
                    }

                    // A missing or blank description does not match this branch, so account money
                    // then shows the payment method name.
                    PaymentTypes.isAccountMoney(paymentTypeId) && pdOfThis != null &&
                        !pdOfThis.message.isBlank() -> {
                        PaymentMethodType(message = pdOfThis.message)
                    }

                    else -> {
                        PaymentMethodType(message = methodValue.paymentMethodName)
                    }
                }
            }
        }
    }
}

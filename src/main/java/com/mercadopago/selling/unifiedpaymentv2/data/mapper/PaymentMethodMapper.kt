/*
 * Turns DCC DTOs into domain Dcc and DccCurrency models. toPaymentMethodModel calls
 * toPaymentMethodDetails once for each of the two currencies. Nullable numbers go through orZero,
 * and nullable strings are replaced with empty strings through orEmpty.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.Dcc
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.DccCurrency
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto.CurrencyDto
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto.DccDto
import com.mercadopago.selling.utils.extensions.orZero

object PaymentMethodMapper {
    /**
     * currency and exchangeCurrency go through the same conversion, while hash passes through
     * without a default.
     */
    fun toPaymentMethodModel(dto: DccDto): Dcc {
        return Dcc(
            rate = dto.rate.orZero(),
            markup = dto.markup.orZero(),
            timestamp = dto.timestamp.orEmpty(),
            expirationTimestamp = dto.expirationTimestamp.orEmpty(),
            paymentMethodDetails = toPaymentMethodDetails(dto.currency),
            exchangePaymentMethodDetails = toPaymentMethodDetails(dto.exchangeCurrency),
            hash = dto.hash
        )
    }

    /**
     * Only id and amount get defaults; code, symbol and description are copied as they are.
     */
    fun toPaymentMethodDetails(paymentMethodDetails: CurrencyDto): DccCurrency {
        return DccCurrency(
            id = paymentMethodDetails.id.orEmpty(),
            amount = paymentMethodDetails.amount.orZero(),
            code = paymentMethodDetails.code,
            symbol = paymentMethodDetails.symbol,
            description = paymentMethodDetails.description
        )
    }
}

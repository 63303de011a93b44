/*
 * Pairs a TransactionMapper and a CardMapper into one value so both mappers are passed together,
 * with equality and copy from the data class.
 */
package com.mercadopago.mpos.fcu.features.do_payment.dto

import com.mercadopago.mpos.fcu.features.do_payment.mapper.CardMapper
import com.mercadopago.mpos.fcu.features.do_payment.mapper.TransactionMapper

data class SellingFrameworkMapper(
    val paymentPostResponseMapper: TransactionMapper,
    val cardTypeMapper: CardMapper
) {
    override fun toString(): String {
        return "SellingFrameworkMapper(paymentPostResponseMapper=$paymentPostResponseMapper, cardTypeMapper=$cardTypeMapper)"
    }
}

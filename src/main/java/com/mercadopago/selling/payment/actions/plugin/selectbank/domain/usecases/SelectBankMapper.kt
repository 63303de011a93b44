/*
 * Turns allowed payment methods into the bank card types that the bank selection screen shows.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankCardType

object SelectBankMapper {

    /**
     * Yields one SelectBankCardType per method with a non-null name, in input order, so [A, null,
     * B] gives [A, B], and empty input gives an empty list.
     */
    fun mapToBankModels(allowedPaymentMethods: List<AllowedPaymentMethod>): ArrayList<SelectBankCardType> = allowedPaymentMethods.mapNotNullTo(ArrayList()) { allowedPaymentMethod ->
        allowedPaymentMethod.name?.let {
            SelectBankCardType(it)
        }
    }
}

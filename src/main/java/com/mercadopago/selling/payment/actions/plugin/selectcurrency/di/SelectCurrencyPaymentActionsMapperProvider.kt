/*
 * Supplies a new PaymentActionsMapper for the select-currency plugin; its body is the same as the
 * select-bank PaymentActionsMapperProvider.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsMapper

internal object SelectCurrencyPaymentActionsMapperProvider : () -> PaymentActionsMapper {

    override fun invoke(): PaymentActionsMapper {
        return PaymentActionsMapper()
    }
}

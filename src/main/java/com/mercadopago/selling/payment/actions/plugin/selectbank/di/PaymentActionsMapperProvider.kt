/*
 * Supplies a new PaymentActionsMapper on each invoke; the mapper takes no dependencies, so nothing
 * is read from the ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsMapper

internal object PaymentActionsMapperProvider : () -> PaymentActionsMapper {

    override fun invoke(): PaymentActionsMapper {
        return PaymentActionsMapper()
    }
}

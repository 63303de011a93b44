/*
 * Supplies a PaymentActionsMapper, which SelectInstallmentsViewModelProvider passes as the view
 * model's last argument.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsMapper

object PaymentActionsMapperProvider : () -> PaymentActionsMapper {
    /**
     * The mapper takes no dependencies, so it is constructed directly without ServiceLocator, once
     * per call.
     */
    override fun invoke(): PaymentActionsMapper = PaymentActionsMapper()
}

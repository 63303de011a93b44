/*
 * Builds a PromotionInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource
 * in ServiceLocator. SelectInstallmentsMapperFactory passes it directly as
 * promotionInstallmentRowContentImpl, alongside the simple and PlanZ row contents.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PromotionInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PromotionInstallmentRowContentImplFactory : () -> PromotionInstallmentRowContentImpl {
    /**
     * The lookups run inside invoke. Neither dependency is resolved until a caller actually
     * requests this row content.
     */
    override operator fun invoke(): PromotionInstallmentRowContentImpl {
        return PromotionInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}

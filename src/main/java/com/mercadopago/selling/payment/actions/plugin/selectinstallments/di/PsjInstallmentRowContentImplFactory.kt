/*
 * Builds a PsjInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource in
 * ServiceLocator. FullInstallmentRowContentImplFactory requests it as pSJIR, the last of the three
 * parts it combines.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PsjInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PsjInstallmentRowContentImplFactory : () -> PsjInstallmentRowContentImpl {
    /**
     * A new instance is constructed per call, with both dependencies looked up again each time.
     */
    override operator fun invoke(): PsjInstallmentRowContentImpl {
        return PsjInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}

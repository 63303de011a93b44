/*
 * Builds an MlbpsjInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource in
 * ServiceLocator. FullInstallmentRowContentImplFactory looks this type up as mlbpsjIR, so it must
 * be obtainable before a FullInstallmentRowContentImpl can be built.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlbpsjInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object MlbpsjInstallmentRowContentImplFactory : () -> MlbpsjInstallmentRowContentImpl {
    /**
     * Both dependencies are fetched on every call, and a new instance is constructed each time.
     */
    override operator fun invoke(): MlbpsjInstallmentRowContentImpl {
        return MlbpsjInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}

/*
 * Builds a BaseInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource
 * registered in ServiceLocator. InstallmentRowContentGroupImplFactory asks for this type as its
 * baseInstallmentRow.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.BaseInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object BaseInstallmentRowContentImplFactory : () -> BaseInstallmentRowContentImpl {
    /**
     * Both lookups run inside invoke, not when the object is first loaded, so the two dependencies
     * only need to be resolvable by the time a caller asks for a row-content instance.
     */
    override operator fun invoke(): BaseInstallmentRowContentImpl {
        return BaseInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}

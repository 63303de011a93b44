/*
 * Builds a PcjInstallmentRowContentImpl from the CurrencyFormatter alone. It is the only
 * row-content factory here that does not also take an InstallmentRowSource.
 * CompositeInstallmentRowContentImplFactory consumes it as pIR.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PcjInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PcjInstallmentRowContentImplFactory : () -> PcjInstallmentRowContentImpl {
    override operator fun invoke(): PcjInstallmentRowContentImpl {
        // Only the formatter lookup runs, so this works even when InstallmentRowSource cannot be
        // resolved.
        return PcjInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
        )
    }
}

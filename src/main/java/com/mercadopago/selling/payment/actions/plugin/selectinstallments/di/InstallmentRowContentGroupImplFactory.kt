/*
 * Builds an InstallmentRowContentGroupImpl that pairs a StandardInstallmentRowContentImpl with a
 * BaseInstallmentRowContentImpl, both fetched from ServiceLocator. Each of those is produced by
 * its own factory from CurrencyFormatter and InstallmentRowSource. SelectInstallmentsMapper
 * receives the group as installmentRowContentGroup.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.BaseInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentRowContentGroupImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.StandardInstallmentRowContentImpl

internal object InstallmentRowContentGroupImplFactory : () -> InstallmentRowContentGroupImpl {
    /**
     * The standard row is resolved before the base row, following the argument order. Both lookups
     * are repeated each time this is invoked.
     */
    override operator fun invoke(): InstallmentRowContentGroupImpl {
        return InstallmentRowContentGroupImpl(
            standardInstallmentRow = ServiceLocator.get(StandardInstallmentRowContentImpl::class.java),
            baseInstallmentRow = ServiceLocator.get(BaseInstallmentRowContentImpl::class.java),
        )
    }
}

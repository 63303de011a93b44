/*
 * Assembles a FullInstallmentRowContentImpl from three row-content objects taken from
 * ServiceLocator: MlcpsjInstallmentRowContentImpl, MlbpsjInstallmentRowContentImpl and
 * PsjInstallmentRowContentImpl. Their own factories each pull in CurrencyFormatter and
 * InstallmentRowSource, so both of those must be resolvable before this can succeed. The result
 * goes to SelectInstallmentsMapper as fullInstallmentRowContentImpl.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.FullInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlbpsjInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcpsjInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PsjInstallmentRowContentImpl

internal object FullInstallmentRowContentImplFactory : () -> FullInstallmentRowContentImpl {
    /**
     * The three lookups run in argument order on every call. A failure in any one of them stops
     * construction before the FullInstallmentRowContentImpl constructor runs.
     */
    override operator fun invoke(): FullInstallmentRowContentImpl {
        return FullInstallmentRowContentImpl(
            mlcpsjIR = ServiceLocator.get(MlcpsjInstallmentRowContentImpl::class.java),
            mlbpsjIR = ServiceLocator.get(MlbpsjInstallmentRowContentImpl::class.java),
            pSJIR = ServiceLocator.get(PsjInstallmentRowContentImpl::class.java),
        )
    }
}

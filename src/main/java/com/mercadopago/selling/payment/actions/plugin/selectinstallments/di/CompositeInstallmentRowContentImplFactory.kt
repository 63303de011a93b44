/*
 * Assembles a CompositeInstallmentRowContentImpl from two row-content objects looked up by class.
 * One is MlcpcjInstallmentRowContentImpl, which needs CurrencyFormatter and InstallmentRowSource.
 * The other is PcjInstallmentRowContentImpl, which needs only CurrencyFormatter.
 * SelectInstallmentsMapperFactory asks for the composite.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.CompositeInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcpcjInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PcjInstallmentRowContentImpl

internal object CompositeInstallmentRowContentImplFactory : () -> CompositeInstallmentRowContentImpl {
    /**
     * Each call repeats both lookups and the constructor call. Whether mlcpI and pIR are shared
     * between composites depends on what ServiceLocator returns for those classes, not on anything
     * here.
     */
    override operator fun invoke(): CompositeInstallmentRowContentImpl {
        return CompositeInstallmentRowContentImpl(
            mlcpI = ServiceLocator.get(MlcpcjInstallmentRowContentImpl::class.java),
            pIR = ServiceLocator.get(PcjInstallmentRowContentImpl::class.java),
        )
    }
}

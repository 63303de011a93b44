/*
 * Builds SelectInstallmentsMapper from six row-content collaborators taken from ServiceLocator.
 * These form the top of a two-level tree. InstallmentRowContentGroupImpl,
 * FullInstallmentRowContentImpl and CompositeInstallmentRowContentImpl are themselves assembled
 * from other row-content types. SimpleInstallmentRowContentImpl, PlanZInstallmentRowContentImpl
 * and PromotionInstallmentRowContentImpl are leaves that need CurrencyFormatter and
 * InstallmentRowSource. Resolving the mapper therefore transitively requires every row-content
 * type in this package, from Base and Standard through Pcj and Psj. The mapper then reaches
 * SelectInstallmentsViewModel as uiMapper.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.CompositeInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.FullInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentRowContentGroupImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PlanZInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PromotionInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SimpleInstallmentRowContentImpl
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.SelectInstallmentsMapper

/**
 * As an object implementing () -> SelectInstallmentsMapper, it can be passed wherever a
 * no-argument provider of the mapper is expected.
 */
internal object SelectInstallmentsMapperFactory : () -> SelectInstallmentsMapper {
    /**
     * The six lookups run in the order written on every call. If resolving any of them fails, the
     * mapper constructor is never reached.
     */
    override operator fun invoke(): SelectInstallmentsMapper {
        return SelectInstallmentsMapper(
            installmentRowContentGroup = ServiceLocator.get(InstallmentRowContentGroupImpl::class.java),
            fullInstallmentRowContentImpl = ServiceLocator.get(FullInstallmentRowContentImpl::class.java),
            compositeInstallmentRowContentImpl = ServiceLocator.get(CompositeInstallmentRowContentImpl::class.java),
            simpleInstallmentRowContentImpl = ServiceLocator.get(SimpleInstallmentRowContentImpl::class.java),
            planZInstallmentRowContentImpl = ServiceLocator.get(PlanZInstallmentRowContentImpl::class.java),
            promotionInstallmentRowContentImpl = ServiceLocator.get(PromotionInstallmentRowContentImpl::class.java)
        )
    }
}

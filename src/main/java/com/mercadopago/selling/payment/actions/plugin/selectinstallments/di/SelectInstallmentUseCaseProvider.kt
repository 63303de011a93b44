/*
 * Builds SelectInstallmentUseCase from the InstallmentsDataSource and a FacadeMapper, both
 * obtained from ServiceLocator; it is the only use case here that needs the mapper, and
 * InstallmentsSelectionState receives it third.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.facade.mappers.FacadeMapper
import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.SelectInstallmentUseCase

/**
 * SelectInstallments module selectInstallmentUseCase provider
 */

object SelectInstallmentUseCaseProvider : () -> SelectInstallmentUseCase {
    /**
     * The data source comes first and the mapper second, matching the constructor; both are
     * fetched again on every call.
     */
    override fun invoke(): SelectInstallmentUseCase = SelectInstallmentUseCase(
        ServiceLocator.get(InstallmentsDataSource::class.java),
        ServiceLocator.get(FacadeMapper::class.java)
    )
}

/*
 * Builds SaveInstallmentUseCase around the InstallmentsDataSource from ServiceLocator;
 * InstallmentsSelectionState receives it as its fourth argument.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.SaveInstallmentUseCase

/**
 * SelectInstallments module saveInstallmentUseCase provider
 */

object SaveInstallmentUseCaseProvider : () -> SaveInstallmentUseCase {
    /**
     * The data source is looked up on each call and wrapped in a separate use case instance.
     */
    override fun invoke(): SaveInstallmentUseCase = SaveInstallmentUseCase(
            ServiceLocator.get(InstallmentsDataSource::class.java)
    )
}

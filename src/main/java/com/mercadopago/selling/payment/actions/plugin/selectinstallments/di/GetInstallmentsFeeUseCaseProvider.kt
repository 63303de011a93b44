/*
 * Builds GetInstallmentsFeeUseCase on top of the InstallmentsDataSource from ServiceLocator, the
 * same source type that the get, save and select installment use cases are given.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsFeeUseCase

/**
 * SelectInstallments Fee UseCase provider
 */

object GetInstallmentsFeeUseCaseProvider : () -> GetInstallmentsFeeUseCase {
    /**
     * Looks up the data source on every call and wraps it in a new use case.
     */
    override fun invoke(): GetInstallmentsFeeUseCase = GetInstallmentsFeeUseCase(
        ServiceLocator.get(InstallmentsDataSource::class.java)
    )
}

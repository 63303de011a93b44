/*
 * Creates a GetInstallmentOptionsUseCase on top of the InstallmentsDataSource from ServiceLocator.
 * SelectInstallmentsInteractorFactory then fetches this use case by class as
 * getInstallmentOptionsUseCase.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentOptionsUseCase

internal object GetInstallmentOptionsUseCaseFactory : () -> GetInstallmentOptionsUseCase {


    /**
     * Every call performs a fresh lookup and constructor call. Nothing is cached in this object.
     */
    override operator fun invoke(): GetInstallmentOptionsUseCase {
        return GetInstallmentOptionsUseCase(
            installmentsDataSource = ServiceLocator.get(InstallmentsDataSource::class.java),
        )
    }
}

/*
 * Creates a GetInstallmentRowsUseCase on top of the InstallmentsDataSource from ServiceLocator.
 * SelectInstallmentsInteractorFactory pulls it in by class as getInstallmentRowsUseCase.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentRowsUseCase

internal object GetInstallmentRowsUseCaseFactory : () -> GetInstallmentRowsUseCase {


    /**
     * The lookup happens per call, so the data source must be available whenever this provider is
     * invoked.
     */
    override operator fun invoke(): GetInstallmentRowsUseCase {
        return GetInstallmentRowsUseCase(
            installmentsDataSource = ServiceLocator.get(InstallmentsDataSource::class.java),
        )
    }
}

/*
 * Creates a GetInstallmentsUseCase whose only dependency is the InstallmentsDataSource from
 * ServiceLocator. SelectInstallmentsInteractorFactory pulls it in by class as
 * getInstallmentsUseCase.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase

internal object GetInstallmentsUseCaseFactory : () -> GetInstallmentsUseCase {


    /**
     * The data source is resolved on every call rather than held as a field, so this object keeps
     * no state between calls.
     */
    override operator fun invoke(): GetInstallmentsUseCase {
        return GetInstallmentsUseCase(
            installmentsDataSource = ServiceLocator.get(InstallmentsDataSource::class.java),

            )
    }
}

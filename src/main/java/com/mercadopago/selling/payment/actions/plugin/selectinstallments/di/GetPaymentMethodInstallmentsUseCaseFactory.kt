/*
 * Creates a GetPaymentMethodInstallmentsUseCase from two ServiceLocator lookups: the
 * InstallmentsDataSource that the other installment use cases also take, and a
 * FacadePaymentMethodMapper. It is the only use case in this package that needs that mapper. It
 * ends up in SelectInstallmentsInteractor as getPaymentMethodInstallmentsUseCase.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.facade.mappers.FacadePaymentMethodMapper
import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetPaymentMethodInstallmentsUseCase

internal object GetPaymentMethodInstallmentsUseCaseFactory : () -> GetPaymentMethodInstallmentsUseCase {
    /**
     * Both lookups run on each call. FacadePaymentMethodMapper must therefore be registered in
     * addition to InstallmentsDataSource before this provider is used.
     */
    override operator fun invoke(): GetPaymentMethodInstallmentsUseCase {
        return GetPaymentMethodInstallmentsUseCase(
            installmentsDataSource = ServiceLocator.get(InstallmentsDataSource::class.java),
            paymentMethodMapper = ServiceLocator.get(FacadePaymentMethodMapper::class.java)
        )
    }
}

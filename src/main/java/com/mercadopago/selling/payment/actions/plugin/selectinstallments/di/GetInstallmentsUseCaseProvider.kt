/*
 * Creates GetInstallmentsUseCase from the InstallmentsDataSource found in ServiceLocator;
 * InstallmentsSelectionState takes it as its first constructor argument.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase

/**
 * SelectInstallments module getInstallmentsUseCase provider
 */

object GetInstallmentsUseCaseProvider : () -> GetInstallmentsUseCase {
    /**
     * Lookup and construction both happen per invoke, so two calls yield two distinct use case
     * objects.
     */
    override fun invoke(): GetInstallmentsUseCase = GetInstallmentsUseCase(
        ServiceLocator.get(InstallmentsDataSource::class.java)
    )
}

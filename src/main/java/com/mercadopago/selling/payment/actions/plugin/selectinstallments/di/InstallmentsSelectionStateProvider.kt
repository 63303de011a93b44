/*
 * Assembles InstallmentsSelectionState, which the view model receives first, from seven
 * collaborators obtained from ServiceLocator. Five are the get, fee, select, save and config
 * installment use cases built by providers in this package; CoreSelectUseCase and
 * ClientInformationSource come from outside it. Those use cases are in turn built from
 * InstallmentsDataSource, ConfigurationRepository and FacadeMapper, so this provider relies,
 * indirectly, on all three being available through ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase
import com.mercadopago.selling.data.clientinformation.ClientInformationSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentsSelectionState
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsConfigUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsFeeUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.SaveInstallmentUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.SelectInstallmentUseCase

/**
 * SelectInstallments module installmentsSelectionState provider
 */

object InstallmentsSelectionStateProvider : () -> InstallmentsSelectionState {
    /**
     * The seven arguments are positional and evaluated top to bottom, so their order must stay in
     * step with the InstallmentsSelectionState constructor; each invoke makes a new state object
     * rather than reusing an earlier one.
     */
    override fun invoke(): InstallmentsSelectionState = InstallmentsSelectionState(
            ServiceLocator.get(GetInstallmentsUseCase::class.java),
            ServiceLocator.get(GetInstallmentsFeeUseCase::class.java),
            ServiceLocator.get(SelectInstallmentUseCase::class.java),
            ServiceLocator.get(SaveInstallmentUseCase::class.java),
            ServiceLocator.get(GetInstallmentsConfigUseCase::class.java),
            ServiceLocator.get(CoreSelectUseCase::class.java),
            ServiceLocator.get(ClientInformationSource::class.java)
    )
}

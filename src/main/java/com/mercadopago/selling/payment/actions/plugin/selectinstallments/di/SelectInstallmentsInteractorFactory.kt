/*
 * Wires SelectInstallmentsInteractor from five use cases and two further collaborators, all
 * fetched from ServiceLocator by class. Four of the use cases are built by sibling factories on
 * InstallmentsDataSource, and GetConfigurationUseCase on ConfigurationRepository. So resolving the
 * interactor pulls in both data sources, plus a FacadePaymentMethodMapper for the payment-method
 * use case. SelectInstallmentsViewModelFactory in turn looks the interactor up as
 * installmentsInteractor. Every dependency here must be resolvable when invoke runs.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsInteractor
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetConfigurationUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentOptionsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentRowsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetPaymentMethodInstallmentsUseCase

/**
 * Declared as an object implementing () -> SelectInstallmentsInteractor. The singleton can
 * therefore be handed over as a provider function without a lambda wrapper.
 */
internal object SelectInstallmentsInteractorFactory : () -> SelectInstallmentsInteractor {


    /**
     * Nothing is cached: each invocation performs all seven lookups again and calls the
     * constructor, so the returned interactor is a new object every time. The use cases it holds
     * may still be shared, depending on what ServiceLocator returns.
     */
    override operator fun invoke(): SelectInstallmentsInteractor {
        // counterSimulationRepository receives whatever is registered under CoreSessionUseCase,
        // and clientInformationRepository gets the ClientInformationSource. The explicit type
        // arguments on those two lookups match the class passed.
        return SelectInstallmentsInteractor(
            getInstallmentsUseCase = ServiceLocator.get(GetInstallmentsUseCase::class.java),
            getInstallmentOptionsUseCase = ServiceLocator.get(GetInstallmentOptionsUseCase::class.java),
            getPaymentMethodInstallmentsUseCase = ServiceLocator.get(GetPaymentMethodInstallmentsUseCase::class.java),
            getInstallmentRowsUseCase = ServiceLocator.get(GetInstallmentRowsUseCase::class.java),
            getConfigurationUseCase = ServiceLocator.get(GetConfigurationUseCase::class.java),
            counterSimulationRepository = ServiceLocator.get<CoreSessionUseCase>(CoreSessionUseCase::class.java),
            clientInformationRepository = ServiceLocator.get<ClientInformationSource>(ClientInformationSource::class.java)
        )
    }
}

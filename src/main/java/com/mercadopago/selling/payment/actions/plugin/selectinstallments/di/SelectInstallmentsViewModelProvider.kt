/*
 * Creates SelectInstallmentsViewModel, the top of this module's dependency graph, from nine
 * collaborators taken from ServiceLocator. InstallmentsSelectionState and InstallmentsViewMapper
 * are assembled by providers in this package from use cases and presentation factories.
 * InstallmentTypeInfo and PaymentActionsMapper can also be produced by factories here. The other
 * five, NavigationContract, Analytics2, CloseTransactionModel, AnalyticsDataSource and
 * PaymentDomainInteractor, are obtained from elsewhere.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransactionModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentsSelectionState
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.InstallmentsViewMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModel
import com.mercadopago.selling.payment.presentation.domain.PaymentDomainInteractor

/**
 * SelectInstallments module viewModel provider
 */

object SelectInstallmentsViewModelProvider : () -> SelectInstallmentsViewModel {
    /**
     * All nine lookups run in the listed order each time invoke is called, and that positional
     * order must match the view model constructor; every call yields a separate view model
     * instance.
     */
    override fun invoke(): SelectInstallmentsViewModel = SelectInstallmentsViewModel(
        ServiceLocator.get(InstallmentsSelectionState::class.java),
        ServiceLocator.get(InstallmentsViewMapper::class.java),
        ServiceLocator.get(NavigationContract::class.java),
        ServiceLocator.get(Analytics2::class.java),
        ServiceLocator.get(InstallmentTypeInfo::class.java),
        ServiceLocator.get(CloseTransactionModel::class.java),
        ServiceLocator.get(AnalyticsDataSource::class.java),
        ServiceLocator.get(PaymentDomainInteractor::class.java),
        ServiceLocator.get(PaymentActionsMapper::class.java)
    )
}

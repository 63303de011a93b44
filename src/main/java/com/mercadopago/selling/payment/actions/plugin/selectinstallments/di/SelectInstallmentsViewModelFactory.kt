/*
 * Builds SelectInstallmentsViewModel from nine collaborators looked up by class in ServiceLocator,
 * and sits at the top of this package's wiring. The interactor and mapper come from the chains
 * built by SelectInstallmentsInteractorFactory and SelectInstallmentsMapperFactory. The view model
 * also receives the same InstallmentRowSource class that the row-content factories use, plus two
 * analytics-related dependencies. The rest are navigation, transaction-closing,
 * payment-presentation and action-mapping collaborators. Any one that cannot be resolved prevents
 * the view model from being created.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsInteractor
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransaction
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.SelectInstallmentsMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModel
import com.mercadopago.selling.payment.presentation.domain.PaymentPresentationInteractor

/**
 * The singleton itself serves as the () -> SelectInstallmentsViewModel provider, so no separate
 * lambda is needed to register or pass it.
 */
internal object SelectInstallmentsViewModelFactory : () -> SelectInstallmentsViewModel {


    /**
     * All nine lookups happen here, per call. The ActionsMapper requested is the type
     * ActionsMapperFactory constructs, and InstallmentRowSource is requested by the same class key
     * used by the row-content factories.
     */
    override operator fun invoke(): SelectInstallmentsViewModel {
        return SelectInstallmentsViewModel(
            installmentsInteractor = ServiceLocator.get(SelectInstallmentsInteractor::class.java),
            uiMapper = ServiceLocator.get(SelectInstallmentsMapper::class.java),
            navigationContract = ServiceLocator.get(NavigationContract::class.java),
            analytics = ServiceLocator.get(Analytics2::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
            closeTransaction = ServiceLocator.get(CloseTransaction::class.java),
            analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java),
            paymentPresentationInteractor = ServiceLocator.get(PaymentPresentationInteractor::class.java),
            actionsMapper = ServiceLocator.get(ActionsMapper::class.java),
        )
    }
}

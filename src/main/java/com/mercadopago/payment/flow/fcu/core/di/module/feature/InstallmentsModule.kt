/*
 * Binds the installments screen's presenter, analytics, financing-cost pieces and setup action to
 * FeatureDependencyFactory cases 1 to 7. ExchangeRepository, the save and get use cases and
 * FinancingCostsUseCase form a chain in which each later case resolves earlier ones through the
 * locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.ExchangeRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.GetFinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.SaveFinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter

class InstallmentsModule: FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.apply {
            createBinder(InstallmentsPresenter::class.java).provide(FeatureDependencyFactory(1))
            createBinder(InstallmentsAnalytics::class.java).provide(FeatureDependencyFactory(2))
            // Case 3 serves ExchangeRepository with a FinancingCostsRepositoryImpl, so that
            // repository is what cases 4 and 5 receive.
            createBinder(ExchangeRepository::class.java).provide(FeatureDependencyFactory(3))
            createBinder(SaveFinancingCostsUseCase::class.java).provide(FeatureDependencyFactory(4))
            createBinder(GetFinancingCostsUseCase::class.java).provide(FeatureDependencyFactory(5))
            createBinder(FinancingCostsUseCase::class.java).provide(FeatureDependencyFactory(6))
            createBinder(SetupInstallmentsAction::class.java).provide(FeatureDependencyFactory(7))
        }
    }
}

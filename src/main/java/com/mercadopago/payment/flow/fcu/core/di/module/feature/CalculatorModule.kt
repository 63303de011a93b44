/*
 * Binds seven calculator-flow types into a DependencyContainer: presenters, analytics, a data
 * model, an amount use case and an activity base. Each type is bound to a lambda that returns the
 * like-named value reachable in the lambda's scope. inject must run on a container before any of
 * these classes can be resolved from it. The values are read inside the lambdas, so they are taken
 * whenever a lambda is run.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.LoadDetailPresenter
import com.mercadopago.payment.flow.fcu.activities.TrackedFcuActivityBase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPresenterContract

/**
 * Implements FlowDiInjector, and its only behaviour is the inject override below.
 */
class CalculatorModule: FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container.createBinder(CalculatorPaymentPresenter::class.java)
            .factory { calculatorPaymentPresenter }
        container.createBinder(CalculatorPresenterContract::class.java)
            .factory { calculatorPresenterContract }
        container.createBinder(LoadDetailPresenter::class.java)
            .factory { loadDetailPresenter }
        // TrackedFcuActivityBase is registered here the same way as the presenters, keyed by its
        // Java class.
        container.createBinder(TrackedFcuActivityBase::class.java)
            .factory { trackedFcuActivityBase }
        container.createBinder(CalculatorAnalytics::class.java)
            .factory { calculatorAnalytics }
        container.createBinder(CalculatorDataModel::class.java)
            .factory { calculatorDataModel }
        container.createBinder(AmountUseCase::class.java)
            .factory { amountUseCase }
    }
}

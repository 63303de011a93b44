/*
 * Creates a CalculatorViewModel from the same two locator-resolved dependencies the payment
 * presenter provider uses. It needs no caller parameters, so the scope is not read.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorViewModel

/**
 * DI provider for [CalculatorViewModel].
 */
internal object CalculatorViewModelProvider : (DiScope) -> CalculatorViewModel {

    /**
     * Always returns a fresh [CalculatorViewModel].
     */
    override fun invoke(scope: DiScope): CalculatorViewModel {
        val serviceLocator = DiContainer.serviceLocator
        // No LifecycleOwner or flag is needed, so this builds from any scope without setup.
        return CalculatorViewModel(
            repository = serviceLocator.get(CalculatorDataModel::class.java, null),
            analytics = serviceLocator.get(CalculatorAnalytics::class.java, null),
        )
    }
}

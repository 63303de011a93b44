/*
 * Assembles a CalculatorPaymentPresenter from two values the caller puts in the scope and two
 * dependencies taken from the global service locator. Caller values are found by runtime type, not
 * by position: it takes the first LifecycleOwner and the first Boolean in the scope's instances
 * and ignores any later ones of the same type. Both are checked before the locator is used, so a
 * missing parameter fails before the data model or analytics are resolved.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter

/**
 * DI provider for [CalculatorPaymentPresenter].
 */
internal object CalculatorPaymentPresenterProvider : (DiScope) -> CalculatorPaymentPresenter {

    /**
     * @param params scope-param instances passed by the call site. Must contain:
     * - a [LifecycleOwner]
     * - a [Boolean] (`isImproveFrictionScreenEnabled`)
     *
     * @throws ParameterNotFoundException if any required param is absent
     */
    override fun invoke(params: DiScope): CalculatorPaymentPresenter {
        // filterIsInstance keeps the original order, so with instances [ownerA, ownerB], ownerA is
        // used.
        val lifecycleOwner = params.instances.filterIsInstance<LifecycleOwner>().firstOrNull()
            ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")

        // Any Boolean in the scope is read as this flag. An unrelated Boolean placed earlier in
        // the instances would be taken instead of the intended one.
        val isImproveFrictionScreenEnabled = params.instances.filterIsInstance<Boolean>().firstOrNull()
            ?: throw ParameterNotFoundException("No value found for type '${Boolean::class.qualifiedName}'")

        val serviceLocator = DiContainer.serviceLocator
        // The repository is the same CalculatorDataModel type that the view-model provider
        // resolves.
        return CalculatorPaymentPresenter(
            lifecycleOwner = lifecycleOwner,
            isImproveFrictionScreenEnabled = isImproveFrictionScreenEnabled,
            repository = serviceLocator.get(CalculatorDataModel::class.java, null),
            analytics = serviceLocator.get(CalculatorAnalytics::class.java, null),
        )
    }
}

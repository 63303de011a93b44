/*
 * Creates a payment method selection presenter by looking up its model, flow navigator and flow
 * state repository in the shared service locator, then passing them to the constructor in that
 * order. All three types must be registered before this factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models.PaymentMethodSelectionModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.presenters.PaymentMethodSelectionPresenter

/**
 * Builds the payment method selection presenter from the dependencies registered in the container.
 */
internal object ModulePaymentMethodsLoad1 : (DiScope) -> PaymentMethodSelectionPresenter {
    /**
     * Each lookup passes null as its second argument. Each cast fails at runtime if the locator
     * returns nothing or an object of another type.
     */
    override fun invoke(it: DiScope) =
            PaymentMethodSelectionPresenter(DiContainer.serviceLocator.get(PaymentMethodSelectionModel::class.java, null) as PaymentMethodSelectionModel,
            DiContainer.serviceLocator.get(FlowNavigator::class.java, null) as FlowNavigator,
            DiContainer.serviceLocator.get(FlowStateRepository::class.java, null) as FlowStateRepository)

}

/*
 * Builds a PaymentMediator around the FlowStateRepository resolved from the global DiContainer.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.PaymentMediator

/**
 * The repository is passed as engineRepository, the same name CartPresenter and DiscountPresenter
 * use for it, and the scope arguments are ignored.
 */
val PaymentMediatorProvider: (DiScope) -> PaymentMediator = {
    val engineRepository = DiContainer.resolver.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
    PaymentMediator(engineRepository = engineRepository)
}

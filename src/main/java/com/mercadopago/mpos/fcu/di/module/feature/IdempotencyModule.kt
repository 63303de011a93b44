/*
 * Registers IdempotencyPresenter and IdempotencyModel, each with a FeatureProviderFunction
 * factory. Their integers, 4 and 5, continue directly after the 0 to 3 used in ErrorModule.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.idempotency.model.IdempotencyModel
import com.mercadopago.payment.flow.fcu.module.idempotency.presenter.IdempotencyPresenter

class IdempotencyModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(IdempotencyPresenter::class.java)
            .factory(FeatureProviderFunction(4))

        container.createBinder(IdempotencyModel::class.java)
            .factory(FeatureProviderFunction(5))
    }
}

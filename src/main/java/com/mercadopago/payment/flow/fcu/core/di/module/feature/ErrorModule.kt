/*
 * Registers the error presenter, a discount repository, a titularity use case and PointModel with
 * a DependencyContainer, so these four types can be resolved through it once inject has run. Each
 * maps a Java class key to a lambda that returns a like-named value.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.model.PointModel
import com.mercadopago.payment.flow.fcu.core.presenter.ErrorPresenter
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DiscountRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.titularity.TitularityUseCase

class ErrorModule: FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container.createBinder(ErrorPresenter::class.java)
            .factory { errorPresenter }
        container.createBinder(DiscountRepository::class.java)
            .factory { discountRepository }
        container.createBinder(TitularityUseCase::class.java)
            .factory { titularityUseCase }
        container.createBinder(PointModel::class.java)
            .factory { pointModel }
    }
}

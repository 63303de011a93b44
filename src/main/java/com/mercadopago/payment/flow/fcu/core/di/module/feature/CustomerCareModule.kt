/*
 * Registers the customer-care use case, model and presenter with a DependencyContainer. Each class
 * key is bound to a lambda that returns a like-named value from the lambda's scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.helpCase.HelpCaseUseCase
import com.mercadopago.payment.flow.fcu.module.customercare.model.CustomerCareModel
import com.mercadopago.payment.flow.fcu.module.customercare.presenter.CustomerCarePresenter

class CustomerCareModule: FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container.createBinder(HelpCaseUseCase::class.java)
            .factory { helpCaseUseCase }
        container.createBinder(CustomerCareModel::class.java)
            .factory { customerCareModel }
        container.createBinder(CustomerCarePresenter::class.java)
            .factory { customerCarePresenter }
    }
}

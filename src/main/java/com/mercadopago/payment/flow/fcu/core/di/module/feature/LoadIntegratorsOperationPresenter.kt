/*
 * Produces an IntegratorsOperationPresenter by delegating to a newly created
 * IntegratorsOperationPresenterFactory, passing the scope on as module parameters.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorsOperationPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorsOperationPresenterFactory

internal object LoadIntegratorsOperationPresenter: (DiScope) -> IntegratorsOperationPresenter {
        override fun invoke(params: DiScope): IntegratorsOperationPresenter {
                // The safe cast yields null when the scope is not a ModuleParams, so create
                // receives null instead of a ClassCastException being thrown.
                return IntegratorsOperationPresenterFactory().create(params as? ModuleParams)
        }
}

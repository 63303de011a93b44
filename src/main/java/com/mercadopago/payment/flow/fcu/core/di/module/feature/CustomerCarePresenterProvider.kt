/*
 * Builds a CustomerCarePresenter around a CustomerCareModel resolved from the global DiContainer.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.customercare.model.CustomerCareModel
import com.mercadopago.payment.flow.fcu.module.customercare.presenter.CustomerCarePresenter

/**
 * The model is resolved with null, so arguments given to this presenter's scope are not forwarded
 * to it.
 */
val CustomerCarePresenterProvider: (DiScope) -> CustomerCarePresenter = {
    val customerCareModel = DiContainer.resolver.resolve(CustomerCareModel::class.java, null) as CustomerCareModel
    CustomerCarePresenter(customerCareModel = customerCareModel)
}

package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cart.presenter.CartTestPresenter
import com.mercadopago.payment.flow.fcu.core.CoreDependency
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartModel

/**
 * Only CartModel is looked up with the caller's diScope. FlowNavigator, FlowStateRepository and
 * CoreDependency are resolved with a null scope, so they do not follow the caller's scope.
 */
val moduleCartMposLoad1: (DiScope) -> CartTestPresenter = { diScope ->
    CartTestPresenter(
        cartModel = DiContainer.resolver.get(CartModel::class.java, diScope),
        flowController = DiContainer.resolver.get(FlowNavigator::class.java, null),
        engineRepository = DiContainer.resolver.get(FlowStateRepository::class.java, null),
        coreDependency = DiContainer.resolver.get(CoreDependency::class.java, null)
    )
}

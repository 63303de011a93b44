/*
 * Builds a CartPresenter: the requesting DiScope is passed on when its CartModel is resolved, and
 * the navigator, flow state repository, presenter binding and core dependency come from the global
 * DiContainer with no scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.CoreDependency
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CorePresenterBinding
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter

/**
 * Only the CartModel lookup forwards the scope, and the other four are resolved with null, so
 * arguments given here never reach them. Each `as` cast throws ClassCastException if the resolver
 * returns another type.
 */
val CartPresenterProvider: (DiScope) -> CartPresenter = {
    val resolver = DiContainer.resolver
    // The cart model receives the same parameters this presenter was requested with
    val cartModel = resolver.resolve(CartModel::class.java, it) as CartModel
    val flowController = resolver.resolve(FlowNavigator::class.java, null) as FlowNavigator
    val engineRepository = resolver.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
    val corePresenterBinding = resolver.resolve(CorePresenterBinding::class.java, null) as CorePresenterBinding
    val coreDependency = resolver.resolve(CoreDependency::class.java, null) as CoreDependency

    CartPresenter(
        cartModel = cartModel,
        flowController = flowController,
        engineRepository = engineRepository,
        corePresenterBinding = corePresenterBinding,
        coreDependency = coreDependency
    )
}

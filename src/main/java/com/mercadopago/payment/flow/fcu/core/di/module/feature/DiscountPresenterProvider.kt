/*
 * Builds a DiscountPresenter from a LifecycleOwner taken from the requesting scope's arguments,
 * plus a DiscountModel and a FlowStateRepository from the global DiContainer resolver.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models.DiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters.DiscountPresenter

/**
 * findArgument falls back to assignability, so an argument whose class implements LifecycleOwner
 * still matches. With no such argument, the provider throws ParameterNotFoundException before
 * resolving anything else.
 */
val DiscountPresenterProvider: (DiScope) -> DiscountPresenter = {
    val lifecycleOwner = it.findArgument<LifecycleOwner>()
        ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")
    val resolver = DiContainer.resolver
    val model = resolver.resolve(DiscountModel::class.java, null) as DiscountModel
    val engineRepository = resolver.resolve(FlowStateRepository::class.java, null) as FlowStateRepository

    DiscountPresenter(
        lifecycleOwner = lifecycleOwner,
        model = model,
        engineRepository = engineRepository
    )
}

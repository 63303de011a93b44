/*
 * Creates a PointInitializer from four shared dependencies. It takes them from the global
 * DiContainer resolver instead of the given scope, which it never reads.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.initializer.PointInitializer
import com.mercadopago.payment.flow.fcu.core.model.CoreModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.model.PdvModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.PaymentMediator

internal fun createPointInitializer(params: DiScope): PointInitializer {
    // Each resolve passes null as its second argument, and each result is force-cast. A null
    // result or one of another type makes the cast throw before the initializer is built.
    val resolver = DiContainer.resolver
    val coreModel = resolver.resolve(CoreModel::class.java, null) as CoreModel
    val pdvModel = resolver.resolve(PdvModel::class.java, null) as PdvModel
    val sessionRepository = resolver.resolve(SessionRepository::class.java, null) as SessionRepository
    val paymentMediator = resolver.resolve(PaymentMediator::class.java, null) as PaymentMediator
    // Arguments are positional, so this order must match the PointInitializer constructor.
    return PointInitializer(
        coreModel,
        pdvModel,
        sessionRepository,
        paymentMediator
    )
}

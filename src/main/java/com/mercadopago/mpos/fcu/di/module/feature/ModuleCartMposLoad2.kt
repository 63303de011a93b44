package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.PaymentMediator

/**
 * PaymentMediator receives the unscoped FlowStateRepository as engine; the DiScope argument is
 * ignored.
 */
val moduleCartMposLoad2 = { _: DiScope ->
    PaymentMediator(
        engine = DiContainer.resolver.get(FlowStateRepository::class.java, null),
    )
}

/*
 * Supplies the FlowStateRepository binding by constructing a fresh FlowStateRepositoryImpl on each
 * call; whether callers share one instance depends on how the container registers this factory.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

private class FlowStateModuleLoad : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository {
        return com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepositoryImpl()
    }
}

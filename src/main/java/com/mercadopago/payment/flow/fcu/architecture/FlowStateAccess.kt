/*
 * On first use, DefaultFlowStateAccess resolves FlowStateRepository from ServiceLocator and,
 * through FlowStateHolder, keeps the final flow state read at that moment.
 */
package com.mercadopago.payment.flow.fcu.architecture

import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

sealed class FlowStateAccess : FlowStateHolder(ServiceLocator.get(FlowStateRepository::class.java, null)) {
    object DefaultFlowStateAccess : FlowStateAccess()
}

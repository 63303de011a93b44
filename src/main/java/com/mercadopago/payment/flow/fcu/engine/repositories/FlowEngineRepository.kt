package com.mercadopago.payment.flow.fcu.engine.repositories

/**
 * The flow engine's state repository, under the name the older flows resolve it by.
 */
typealias FlowEngineRepository = FlowStateRepository

package com.mercadopago.payment.flow.fcu.engine.repositories

/**
 * The flow engine's state repository, under the name the DI modules resolve it by.
 */
typealias EngineRepository = FlowStateRepository

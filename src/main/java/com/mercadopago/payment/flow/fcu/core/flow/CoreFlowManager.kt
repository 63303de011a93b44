package com.mercadopago.payment.flow.fcu.core.flow

/**
 * The payment flow's navigator, under the name the core modules resolve it by.
 */
typealias CoreFlowManager = FlowNavigator

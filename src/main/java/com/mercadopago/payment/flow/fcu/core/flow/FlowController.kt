package com.mercadopago.payment.flow.fcu.core.flow

/**
 * The payment flow's navigator, under the name the DI modules resolve it by.
 */
typealias FlowController = FlowNavigator

package com.mercadopago.payment.flow.fcu.utils.network

/**
 * The network access the repositories are given: NetworkHelper, under the name the DI modules
 * and repositories use.
 */
typealias NetworkClient = NetworkHelper

package com.mercadopago.selling.network.di

/**
 * The network module under the name the client registrations use.
 */
typealias NetworkModule = NetworkModule2

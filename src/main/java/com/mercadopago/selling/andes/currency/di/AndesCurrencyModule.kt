package com.mercadopago.selling.andes.currency.di

/**
 * The Andes currency module under the name its factories use.
 */
typealias AndesCurrencyModule = AndesCurrencyDiModule

package com.mercadopago.selling.analytics.provider

/**
 * The analytics listener's other name: it sends each track through MeliData on its dispatcher.
 */
typealias AnalyticsProvider = MeliDataProvider

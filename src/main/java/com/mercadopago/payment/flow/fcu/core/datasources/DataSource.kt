package com.mercadopago.payment.flow.fcu.core.datasources

/**
 * The key-value store that the DI modules register and hand to the repositories, under the name
 * they resolve it by.
 */
typealias DataSource = AdviceDataSourceFactory

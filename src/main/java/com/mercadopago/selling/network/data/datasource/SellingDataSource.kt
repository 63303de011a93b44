package com.mercadopago.selling.network.data.datasource

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface SellingDataSource

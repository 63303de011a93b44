package com.mercadopago.selling.data.analytics

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface AnalyticsDataProvider

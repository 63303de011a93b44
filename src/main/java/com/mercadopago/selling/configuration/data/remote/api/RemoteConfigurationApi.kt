package com.mercadopago.selling.configuration.data.remote.api

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface RemoteConfigurationApi

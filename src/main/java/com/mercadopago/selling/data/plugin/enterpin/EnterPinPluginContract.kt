package com.mercadopago.selling.data.plugin.enterpin

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface EnterPinPluginContract

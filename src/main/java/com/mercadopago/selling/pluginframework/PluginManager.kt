package com.mercadopago.selling.pluginframework

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface PluginManager

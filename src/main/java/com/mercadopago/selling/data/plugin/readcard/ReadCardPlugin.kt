package com.mercadopago.selling.data.plugin.readcard

/**
 * Implemented by ReadCardPluginImpl.
 */
interface ReadCardPlugin

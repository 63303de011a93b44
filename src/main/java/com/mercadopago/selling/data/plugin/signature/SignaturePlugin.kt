package com.mercadopago.selling.data.plugin.signature

/**
 * Implemented by SignaturePluginImpl.
 */
interface SignaturePlugin

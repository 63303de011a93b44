package com.mercadopago.selling.data.plugin.extensions

/**
 * Implemented by SellingDataAccessor.
 */
interface PluginExtension

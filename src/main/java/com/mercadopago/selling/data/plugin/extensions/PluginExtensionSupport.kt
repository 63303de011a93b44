package com.mercadopago.selling.data.plugin.extensions

/**
 * Implemented by CancelReasonUpdater.
 */
interface PluginExtensionSupport

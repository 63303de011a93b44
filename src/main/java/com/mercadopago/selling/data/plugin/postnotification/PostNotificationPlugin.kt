package com.mercadopago.selling.data.plugin.postnotification

/**
 * Implemented by PostNotificationPluginImpl.
 */
interface PostNotificationPlugin

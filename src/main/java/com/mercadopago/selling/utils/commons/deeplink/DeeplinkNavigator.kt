package com.mercadopago.selling.utils.commons.deeplink

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeeplinkNavigator

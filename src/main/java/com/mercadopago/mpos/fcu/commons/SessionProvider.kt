package com.mercadopago.mpos.fcu.commons

/**
 * What the app hands the payment flow as FcuConfigurations.sessionProvider; no member of it is called.
 */
interface SessionProvider

package com.mercadopago.mpos.fcu.commons

/**
 * What the app hands the payment flow as FcuConfigurations.resourceProvider; no member of it is called.
 */
interface ResourceProvider

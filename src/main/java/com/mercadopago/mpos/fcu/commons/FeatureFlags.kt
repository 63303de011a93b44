package com.mercadopago.mpos.fcu.commons

/**
 * What the app hands the payment flow as FcuConfigurations.featureFlags; no member of it is called.
 */
interface FeatureFlags

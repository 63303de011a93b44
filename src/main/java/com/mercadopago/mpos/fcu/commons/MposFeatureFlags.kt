package com.mercadopago.mpos.fcu.commons

/**
 * The app's [FeatureFlags], which PointConfigure hands the payment flow as FcuConfigurations.featureFlags.
 * [FeatureFlags] declares no members and the flow calls none on it.
 */
class MposFeatureFlags : FeatureFlags

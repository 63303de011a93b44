package com.mercadopago.mpos.fcu.commons

/**
 * The app's [ResourceProvider], which PointConfigure hands the payment flow as FcuConfigurations.resourceProvider.
 * [ResourceProvider] declares no members and the flow calls none on it.
 */
class MposResourceProvider : ResourceProvider

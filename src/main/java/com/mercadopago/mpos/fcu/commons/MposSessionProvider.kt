package com.mercadopago.mpos.fcu.commons

/**
 * The app's [SessionProvider], which PointConfigure hands the payment flow as FcuConfigurations.sessionProvider.
 * [SessionProvider] declares no members and the flow calls none on it.
 */
class MposSessionProvider : SessionProvider

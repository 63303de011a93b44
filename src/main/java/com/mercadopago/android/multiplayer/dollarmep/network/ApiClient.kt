/*
 * Lazily creates a DollarMepApi service through ServiceFactory, pointed at the social wrapper
 * path, and reuses it afterwards.
 */
package com.mercadopago.android.multiplayer.dollarmep.network

import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory

class ApiClient {

    val dollarMepService: DollarMepApi by lazy {
        ServiceFactory.createService(
            DollarMepApi::class.java,
            "https://api.wallet.example/multiplayer/social_wrapper/"
        )
    }
}

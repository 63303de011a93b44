/*
 * Lazily creates two separate services through ServiceFactory, HintsApi and AccountCheckApi, both
 * pointed at the same fundsmovements wrapper base URL. Each is built only on its own first access,
 * so using one does not create the other.
 */
package com.mercadopago.android.multiplayer.fundsmovements.service

import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory

class ApiClient {

    val hintsService: HintsApi by lazy {
        ServiceFactory.createService(
            HintsApi::class.java,
            "https://api.wallet.example/fundsmovements/wrapper/"
        )
    }

    val accountCheckService: AccountCheckApi by lazy {
        ServiceFactory.createService(
            AccountCheckApi::class.java,
            "https://api.wallet.example/fundsmovements/wrapper/"
        )
    }
}

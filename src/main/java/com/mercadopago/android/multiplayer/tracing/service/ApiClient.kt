/*
 * Builds service clients through ServiceFactory lazily, each once on first access: refunds with a
 * fixed base URL, accounts with the factory's default.
 */
package com.mercadopago.android.multiplayer.tracing.service

import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory

internal class ApiClient {

    private val refundsService by lazy {
        ServiceFactory.createWithBaseUrl(
            RefundsService::class.java,
            "https://api.service.example/multiplayer/social_wrapper/"
        )
    }

    val accountService by lazy {
        ServiceFactory.create(AccountService::class.java)
    }
}

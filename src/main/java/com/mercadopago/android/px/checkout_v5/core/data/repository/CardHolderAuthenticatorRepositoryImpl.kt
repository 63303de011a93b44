package com.mercadopago.android.px.checkout_v5.core.data.repository

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.px.checkout_v5.core.data.model.CardHolderAuthenticatorBodyDM
import com.mercadopago.android.px.checkout_v5.core.data.services.CardHolderAuthenticatorService
import com.mercadopago.android.px.checkout_v5.core.domain.repository.CardHolderAuthenticatorRepository
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends the authentication to the checkout backend.
 */
class CardHolderAuthenticatorRepositoryImpl(
    private val service: CardHolderAuthenticatorService = RestClient.createBuilder(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .createService(CardHolderAuthenticatorService::class.java)
) : CardHolderAuthenticatorRepository {

    override suspend fun authenticate(cardTokenId: String, body: CardHolderAuthenticatorBodyDM): Any =
        service.postCardHolder(cardTokenId, body)

    private companion object {
        const val BASE_URL = "https://api.mercadopago.com/"
    }
}

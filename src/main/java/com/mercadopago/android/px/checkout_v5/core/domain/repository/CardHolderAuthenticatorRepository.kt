package com.mercadopago.android.px.checkout_v5.core.domain.repository

import com.mercadopago.android.px.checkout_v5.core.data.model.CardHolderAuthenticatorBodyDM

/**
 * Authenticates the holder of a tokenized card (3DS).
 */
interface CardHolderAuthenticatorRepository {
    suspend fun authenticate(cardTokenId: String, body: CardHolderAuthenticatorBodyDM): Any
}

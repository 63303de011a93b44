/*
 * Creates a token for a saved card, picking one of two service calls from the repository's payment
 * settings. With public-key tokenization on, the public key is sent along with the card token.
 * Otherwise only the card token is sent.
 */
package com.mercadopago.android.px.internal.datasource

import com.mercadopago.android.px.internal.services.CardTokenService
import com.mercadopago.android.px.model.SavedCardToken
import com.mercadopago.android.px.model.Token
import retrofit2.Response

internal suspend fun createToken(
    repository: CardTokenRepositoryImpl,
    service: CardTokenService,
    savedCardToken: SavedCardToken
): Response<Token> {
    val paymentSettings = repository.paymentSettings
    return if (paymentSettings.configuration().isPublicKeyTokenization) {
        service.createToken(paymentSettings.publicKey(), savedCardToken)
    } else {
        service.createToken(savedCardToken)
    }
}

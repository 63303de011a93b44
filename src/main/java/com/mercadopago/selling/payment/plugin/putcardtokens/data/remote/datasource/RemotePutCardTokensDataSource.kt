/*
 * Sends the card-token PUT through NetworkDataSource.getAuthenticatedItem, passing a lambda that
 * makes the Retrofit call. The method returns, as Any?, whatever that helper produces from the
 * Response.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.PutCardTokensFormDto

class RemotePutCardTokensDataSource(
    private val putCardTokensApi: PutCardTokensApi,
    private val networkDataSource: NetworkDataSource
) {
    suspend fun putCardTokens(
        productId: String,
        cardTokenId: String?,
        request: PutCardTokensFormDto
    ): Any? =
        networkDataSource.getAuthenticatedItem {
            // The arguments pass through unchanged, and the request runs only when
            // getAuthenticatedItem invokes this lambda.
            putCardTokensApi.putCardToken(
                productId = productId,
                cardTokenId = cardTokenId,
                request = request
            )
        }
}

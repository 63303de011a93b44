/*
 * Creates tokens over the network, asking apiProvider for the TokenizationApi on every call and
 * letting the inherited call wrapper turn the response into a Result.
 */
package com.mercadopago.android.isp.softpos.tte.tokenization.data.datasource

import com.mercadopago.android.isp.softpos.tte.tokenization.data.api.TokenizationApi
import com.mercadopago.android.isp.softpos.tte.tokenization.domain.model.TokenRequest
import com.mercadopago.android.isp.softpos.tte.tokenization.domain.model.TokenResponse

internal class TokenizationDataSourceImpl(
    private val apiProvider: suspend () -> TokenizationApi,
) : NetworkDataSourceImpl() {

    suspend fun createToken(request: TokenRequest): Result<TokenResponse> = call {
        apiProvider().createToken(request)
    }

}

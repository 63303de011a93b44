/*
 * Exposes token creation by forwarding each request straight to TokenizationDataSourceImpl, so
 * callers get its Result, including any ApiException failure, unchanged.
 */
package com.mercadopago.android.isp.softpos.tte.tokenization.data.repository

import com.mercadopago.android.isp.softpos.tte.tokenization.data.datasource.TokenizationDataSourceImpl
import com.mercadopago.android.isp.softpos.tte.tokenization.domain.model.TokenRequest
import com.mercadopago.android.isp.softpos.tte.tokenization.domain.model.TokenResponse

internal class TokenizationRepositoryImpl(
    private val dataSource: TokenizationDataSourceImpl,
) {

    suspend fun createToken(request: TokenRequest): Result<TokenResponse> =
        dataSource.createToken(request)

}

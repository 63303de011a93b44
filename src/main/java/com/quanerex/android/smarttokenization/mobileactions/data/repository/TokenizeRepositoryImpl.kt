/*
 * Obtains a token for a TokenizeRequest by running tokenizeBlock on a background dispatcher and
 * passing this repository along with the request. Each instance carries a session id, which may be
 * null, and a Device, both fixed at construction.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.core.model.internal.Device
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.domain.ActionRequest
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.Token
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizeRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TokenizeRepositoryImpl(
    private val restClientBuilder: RestClientBuilder,
    private val sessionId: String?,
    private val device: Device,
    private val resultHandler: ResultHandler = ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ActionRequest {
    override suspend fun tokenize(request: TokenizeRequest): Result<Token> = withContext(dispatcher) {
        tokenizeBlock(request ,this@TokenizeRepositoryImpl)
    }
}

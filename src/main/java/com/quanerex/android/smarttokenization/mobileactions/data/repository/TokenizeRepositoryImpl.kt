/*
 * Creates a card token on the remote card token service from a card id, esc, security code, the
 * optional session id and the device fingerprint. The suspend call moves to the injected
 * dispatcher and passes the repository itself to the private block, which builds the request body
 * and lets the result handler run the call. The only change made to the answer is to fill its card
 * id from the request when it comes back null or empty.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.core.model.internal.Device
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.CardInfoBody
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.DeviceBody
import com.quanerex.android.smarttokenization.mobileactions.data.service.CardTokenService
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizeRepository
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
) : TokenizeRepository {
    override suspend fun tokenize(tokenizeRequest: TokenizeRequest): Result<CardToken> = withContext(dispatcher) {
        tokenizeBlock(tokenizeRequest ,this@TokenizeRepositoryImpl)
    }

    private suspend fun tokenizeBlock(request: TokenizeRequest, repository: TokenizeRepositoryImpl): Result<CardToken> {
        val service = repository.restClientBuilder.createService(CardTokenService::class.java)
        val body = CardInfoBody(
            cardId = request.cardId,
            esc = request.esc,
            securityCode = request.cvv,
            sessionId = repository.sessionId,
            device = DeviceBody(repository.device.fingerprint)
        )
        // The token's card id is the requested one when the answer leaves it out.
        return repository.resultHandler.handle({ service.createCardToken(body) }) {
            // Example: a request for card id c1 with an answer whose card id is an empty string
            // yields a copy holding c1, while an answer carrying c2 is returned unchanged with c2.
            if (it.cardId.isNullOrEmpty()) it.copy(cardId = request.cardId) else it
        }
    }
}

/*
 * Fetches secure data for a card by sending the card id together with a public key, and returns
 * only the cvv from the answer, wrapped in a Token. The suspend entry point switches to the
 * injected dispatcher, which defaults to IO. The private block then builds the service and lets
 * the result handler run the call and map the response.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.SecureDataBody
import com.quanerex.android.smarttokenization.mobileactions.data.service.SecureDataService
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizationSecureDataRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.Token
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenizationSecureDataRepositoryImpl(
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
): TokenizationSecureDataRepository {
    override suspend fun tokenizeSecureData(cardId: String, publicKey: String): Result<Token> = withContext(dispatcher) {
        tokenizeSecureDataBlock(cardId, publicKey)
    }

    private suspend fun tokenizeSecureDataBlock(cardId: String, publicKey: String): Result<Token> {
        val service = restClientBuilder.createService(SecureDataService::class.java)
        return resultHandler.handle({
            // Any other fields of the answer are dropped; the Token holds only its cvv.
            service.getSecureData(SecureDataBody(cardId, publicKey), SCOPE)
        }) { Token(it.cvv) }
    }
}

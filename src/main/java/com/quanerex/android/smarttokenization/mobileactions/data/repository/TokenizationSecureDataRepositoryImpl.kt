/*
 * Tokenizes a secure data string with a named tokenization method by running
 * tokenizeSecureDataBlock on the injected dispatcher, which is IO by default. The outcome comes
 * back as a Result<Token>.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.domain.ActionEvent
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.Token
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenizationSecureDataRepositoryImpl(
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
): ActionEvent {
    /**
     * withContext suspends the caller until the block finishes and returns its Result unchanged.
     */
    override suspend fun tokenizeSecureData(data: String, tokenizationMethod: String): Result<Token> = withContext(dispatcher) {
        tokenizeSecureDataBlock(data, tokenizationMethod)
    }
}

/*
 * Fetches a tokenization method for a request by switching to the injected dispatcher, which is IO
 * by default. It then hands the request, together with this repository, to
 * tokenizationMethodBlock. Each instance is bound to one CheckoutSession given at construction.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.domain.ActionState2
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CheckoutSession
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethod
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethodRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenizationMethodRepositoryImpl2(
    private val session: CheckoutSession,
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ActionState2 {
    override suspend fun getTokenizationMethod(
        request: TokenizationMethodRequest
    ): Result<TokenizationMethod> = withContext(dispatcher) {
        // The repository is passed whole rather than field by field, so the block gets the
        // session, client builder and result handler as one object.
        tokenizationMethodBlock(this@TokenizationMethodRepositoryImpl2, request)
    }
}

/*
 * Asks the remote CVV tokenization service which tokenization method to use for a card in the held
 * checkout session. The public suspend function moves to the injected dispatcher and hands the
 * repository itself to a private block. That block builds the service, sends the intent, card,
 * total paid amount and esc flag, and turns the answer into the domain method. Missing optional
 * fields become false or empty strings, while a missing type throws.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.google.gson.JsonParseException
import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.TokenizationMethodBody
import com.quanerex.android.smarttokenization.mobileactions.data.service.CvvTokenizationService
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizationMethodRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CheckoutSession
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethod
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethodRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TokenizationMethodRepositoryImpl2(
    private val session: CheckoutSession,
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TokenizationMethodRepository {
    override suspend fun getTokenizationMethod(
        request: TokenizationMethodRequest
    ): Result<TokenizationMethod> = withContext(dispatcher) {
        // The block reads the builder, handler and session through the repository passed in, which
        // here is always this same instance.
        tokenizationMethodBlock(this@TokenizationMethodRepositoryImpl2, request)
    }

    private suspend fun tokenizationMethodBlock(
        repository: TokenizationMethodRepositoryImpl2,
        request: TokenizationMethodRequest
    ): Result<TokenizationMethod> {
        val service = repository.restClientBuilder.createService(CvvTokenizationService::class.java)
        return repository.resultHandler.handle({
            service.handleTokenization(
                checkoutSessionId = repository.session.checkoutSessionId,
                body = TokenizationMethodBody(request.intentId, request.cardId, request.totalPaidAmount, request.hasEsc),
                scope = SCOPE
            )
        }) {
            // Worked case: an answer with fallback null, a type present and no product id gives
            // fallback false and productId as an empty string. requestReason, statusDetailCap, the
            // security-code flag and amount pass through unchanged.
            TokenizationMethod(
                fallback = it.fallback ?: false,
                // An answer without a type is no answer: the failure leads to the local fallback.
                tokenizationType = it.tokenizationType ?: throw JsonParseException("tokenization_type missing"),
                pfExecutionId = it.pfExecutionId.orEmpty(),
                productId = it.productId.orEmpty(),
                requestReason = it.requestReason,
                statusDetailCap = it.statusDetailCap,
                checkoutId = it.checkoutId.orEmpty(),
                flowId = it.flowId.orEmpty(),
                isRequiredSecurityCode = it.isRequiredSecurityCode,
                amount = it.amount,
            )
        }
    }
}

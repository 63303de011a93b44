package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.OperationBody
import com.quanerex.android.smarttokenization.mobileactions.data.service.EscOperationService
import com.quanerex.android.smarttokenization.mobileactions.domain.PostPaymentHandlerRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPayment
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPaymentResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostPaymentHandlerRepositoryImpl(
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PostPaymentHandlerRepository {
    /**
     * Running inside withContext keeps the network call off the caller's thread; the caller just
     * suspends until the Result is ready.
     */
    override suspend fun process(postPayment: PostPayment): Result<PostPaymentResult> = withContext(dispatcher) {
        processBlock(postPayment)
    }

    private suspend fun processBlock(postPayment: PostPayment): Result<PostPaymentResult> {
        val service = restClientBuilder.createService(EscOperationService::class.java)
        return resultHandler.handle({
            service.handleOperation(
                checkoutSessionId = postPayment.checkoutSessionId,
                body = OperationBody(postPayment.intentId, postPayment.paymentMethodId),
                scope = SCOPE
            )
        }) { it.toDomain() }
    }
}

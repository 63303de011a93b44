/*
 * Passes checkout, rating and payment-status calls through to the checkout repository. Only
 * checkout adds a session id from the session repository.
 */
package com.quanerex.android.instore.domain.usecase.payment.checkout

import com.quanerex.android.instore.session.repository.SessionRepository

/**
 * Use case adapter to operate checkout requests
 */
class CheckoutUseCaseAdapter(
    private val repository: PaymentCheckoutResult,
    private val sessionInfoRepository: SessionRepository
) : PaymentCheckoutStep {
    override suspend fun checkout(privateKey: String, orderId: String, paymentBody: String): ResultWrapper<ISPayment> {
        // The order changes for the repository: orderId and paymentBody come first, then
        // privateKey, then the session id.
        return repository.checkout(
            orderId,
            paymentBody,
            privateKey,
            sessionInfoRepository.getOrCreateSession().sessionId
        )
    }

    /**
     * Rating and status lookups send no session id and pass their arguments through unchanged.
     */
    override suspend fun rateTransaction(paymentId: String, rateRequest: RateRequest): ResultWrapper<Any> {
        return repository.rateTransaction(paymentId, rateRequest)
    }

    override suspend fun getPaymentResultStatus(paymentId: String, flow: String): ResultWrapper<ISPayment> {
        return repository.getPaymentResultStatus(paymentId, flow)
    }
}

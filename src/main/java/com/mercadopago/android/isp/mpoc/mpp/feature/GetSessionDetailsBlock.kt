/*
 * Delegates a session-details lookup by id to the card-validation use case's repository.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

internal suspend fun TtpMppProviderImpl.getSessionDetailsBlock(sessionId: String) =
    useCases.validateCardUseCase.repository.getSessionDetails(sessionId)

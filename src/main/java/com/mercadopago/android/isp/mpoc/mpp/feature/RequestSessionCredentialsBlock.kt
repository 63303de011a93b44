/*
 * Forwards a session credentials request to the fetch-payment use case's repository and returns
 * its result unchanged.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.request.SessionRequest

internal suspend fun TtpMppProviderImpl.requestSessionCredentialsBlock(
    request: SessionRequest
) = useCases.fetchPaymentUseCase.repository.requestSessionCredentials(request)

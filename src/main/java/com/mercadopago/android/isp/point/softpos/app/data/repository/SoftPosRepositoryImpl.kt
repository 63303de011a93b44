/*
 * Hands session creation and lookup straight to SessionService and returns the raw Retrofit
 * Response, so callers must check success and the body themselves; testScope is forwarded
 * unchanged on both calls.
 */
package com.mercadopago.android.isp.point.softpos.app.data.repository

import com.mercadopago.android.isp.point.softpos.app.data.datasource.remote.services.SessionService
import com.mercadopago.android.isp.point.softpos.app.presentation.models.network.SessionRequest
import com.mercadopago.android.isp.point.softpos.app.presentation.models.network.SessionResponse
import retrofit2.Response

class SoftPosRepositoryImpl(
    private val sessionService: SessionService
) {

    suspend fun createTransactionSession(
        request: SessionRequest,
        testScope: String
    ): Response<SessionResponse> {
        return sessionService.createSession(request = request, testScope = testScope)
    }

    suspend fun getTransactionSession(
        sessionId: String,
        paymentId: Long?,
        testScope: String
    ): Response<SessionResponse> {
        // paymentId is nullable and is passed on as is, next to the session id.
        return sessionService.getSession(
            sessionId = sessionId,
            paymentId = paymentId,
            testScope = testScope
        )
    }
}

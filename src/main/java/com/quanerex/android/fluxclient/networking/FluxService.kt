package com.quanerex.android.fluxclient.networking

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.fluxclient.model.entities.FluxBody
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.o
import retrofit2.http.p

/**
 * Both calls use response identifier 70973, which must match the handlers in FluxCommand.
 */
internal interface FluxService {

    @Authenticated(abortOnCancel = true)
    @p
    @AsynchronousCall(identifier = 70973)
    fun createSession(@Url endpoint: String, @Body fluxBody: FluxBody): PendingRequest<SessionFlowSteps>

    /**
     * Same endpoint, body and result as createSession; only the request annotation differs.
     */
    @Authenticated(abortOnCancel = true)
    @o
    @AsynchronousCall(identifier = 70973)
    fun createSessionAlternate(@Url endpoint: String, @Body fluxBody: FluxBody): PendingRequest<SessionFlowSteps>
}

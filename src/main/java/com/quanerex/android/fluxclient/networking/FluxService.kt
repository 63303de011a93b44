/*
 * Declares two Retrofit calls that send a FluxBody to a URL supplied by the caller, one as PUT and
 * one as POST. Both require authentication, return a PendingRequest of SessionFlowSteps and carry
 * identifier 70973, the identifier used by FluxCommand's response handlers.
 */
package com.quanerex.android.fluxclient.networking

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.fluxclient.model.entities.FluxBody
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface FluxService {

    @Authenticated(abortOnCancel = true)
    @PUT
    @AsynchronousCall(identifier = 70973)
    fun createSession(@Url endpoint: String, @Body fluxBody: FluxBody): PendingRequest<SessionFlowSteps>

    /**
     * Same contract as createSession, except that the HTTP method is POST.
     */
    @Authenticated(abortOnCancel = true)
    @POST
    @AsynchronousCall(identifier = 70973)
    fun createSessionAlternate(@Url endpoint: String, @Body fluxBody: FluxBody): PendingRequest<SessionFlowSteps>
}

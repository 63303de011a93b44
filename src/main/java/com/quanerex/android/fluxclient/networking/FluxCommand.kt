/*
 * Sends a flux session request whose body is built from the constructor arguments, and handles its
 * result through two RestClientBus handlers that share identifier 70973 with both FluxService
 * calls. onSuccess passes the returned steps to the interactor's listener as a created or an
 * updated session flow. onFail turns failures into connection, authentication or general error
 * callbacks. Both handlers end by unregistering this command from the bus under its requester id,
 * so requesterId must be set before createService or either handler runs.
 */
package com.quanerex.android.fluxclient.networking

import com.google.firebase.perf.config.u
import com.quanerex.android.authentication.NotAuthenticatedException
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.fluxclient.model.entities.FluxBody
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.fluxclient.networking.interactor.SessionFlowCallback
import com.quanerex.android.fluxclient.networking.interactor.SessionFlowUpdateCallback
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId
import retrofit2.Response

internal class FluxCommand(
    private val endpoint: String,
    private val goal: String,
    private val sessionId: String?,
    private val sessionData: Map<String, Any>,
    private val navigation: List<String>
) : AbstractFluxCommand() {
    private val fluxBody: FluxBody

    fun createService(): FluxService {
        val id = requesterId
        // The requester id is attached as a tag so that responses are routed back on the bus
        val builder = com.quanerex.android.restclient.b.a()
        builder.f.put(RequesterId::class.java, id)
        return builder.m(FluxService::class.java)
    }

    /**
     * A null exception is reported as a connection error. A NotAuthenticatedException cause is
     * reported only to SessionFlowCallback listeners. Anything else becomes onError with the HTTP
     * code, which is null when there is no response.
     */
    @RestResponse(identifier = 70973)
    fun onFail(requestException: RequestException?) {
        if (requestException == null) {
            val fluxResponseException = HandledErrorFromFluxResponse("Network connection error")
            if (interactor != null) {
                // Requires the interactor's listener to be set; the non-null assertion throws
                // otherwise, and the same holds for the other onError calls below.
                interactor!!.listener!!.onConnectionError(fluxResponseException)
            }
        } else {
            if (requestException.cause is NotAuthenticatedException) {
                if (interactor != null) {
                    val callback = interactor!!.listener
                    if (callback is SessionFlowCallback) {
                        // Listeners of any other type get no notification for an authentication
                        // failure.
                        callback.onNotAuthenticatedError()
                    }
                }
            } else {
                val errorMessage: String
                val response = requestException.response
                // Example: a response with message "Not Found" and code 404 gives errorMessage
                // "Not Found" and code 404; with no response, the fallback text is used and code
                // is null.
                errorMessage =  response?.message() ?: "Response from server failed"

                val code = requestException.response?.code()
                val throwable = requestException.cause

                // With no cause, the listener gets the response message and a
                // HandledErrorFromFluxResponse; with a cause, it gets the cause's own message and
                // the cause itself.
                if (throwable == null) {
                    u.y(errorMessage)
                    if (interactor != null) {
                        val exception = HandledErrorFromFluxResponse(errorMessage)
                        interactor!!.listener!!.onError(code, errorMessage, exception)
                    }
                } else {
                    com.quanerex.android.commons.crashtracking.b.c(TrackableException(errorMessage, throwable))
                    if (interactor != null) {
                        interactor!!.listener!!.onError(code, throwable.message, throwable)
                    }
                }
            }
        }
    // The response, if any, is closed only after the listeners have run, and the command is
    // unregistered on every path, including when no interactor is set.
    requestException?.response?.close()
    RestClientBus.unregister(this, requesterId)
    }

    @RestResponse(identifier = 70973)
    fun onSuccess(response: Response<SessionFlowSteps>?) {
        val steps = response?.body()
        // The error body is closed whether or not a body was parsed.
        response?.errorBody()?.close()
        // A missing body or interactor produces no callback, but the command is still unregistered
        // below.
        if (steps != null && interactor != null) {
            val listener = interactor!!.listener
            // SessionFlowCallback listeners get onSessionFlowCreated. SessionFlowUpdateCallback
            // listeners get onSessionFlowUpdated, and if the listener is also an
            // AbstractClientFlowViewModel, its navigation mode is first set from the interactor's
            // mode.
            if (listener is SessionFlowCallback) {
                listener.onSessionFlowCreated(steps)
            } else if (listener is SessionFlowUpdateCallback) {
                (listener as? AbstractClientFlowViewModel)?.setMNavigationMode(interactor!!.mode)
                listener.onSessionFlowUpdated(steps)
            }
        }
        RestClientBus.unregister(this, requesterId)
    }

    /**
     * Only the body is printed, not the endpoint or the requester id.
     */
    override fun toString(): String {
        return "FluxCommand{" +
            "fluxBody=" + fluxBody +
            '}'
    }

    /**
     * The body is built once at construction from sessionId, goal, sessionData and navigation.
     */
    init {
        fluxBody = FluxBody(sessionId, goal, sessionData, navigation)
    }
}

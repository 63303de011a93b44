/*
 * Declares a Retrofit service that creates (POST) or updates (PUT) a session at a full URL
 * supplied by the caller, both returning a PendingRequest for SessionFlowSteps tagged with the
 * same bus request id.
 */
package com.quanerex.android.fluxclient.networking;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.fluxclient.model.entities.FluxBody;
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface FluxApi {

    /**
     * Interface fields are implicitly static and final, so this exposes the one holder built when
     * FluxApiHolder is initialized; its private constructor blocks any other instance.
     */
    FluxApiHolder INSTANCE = FluxApiHolder.INSTANCE;

    @AuthRequired
    @POST
    @BusRequest(requestId = 70973)
    com.quanerex.android.restclient.adapter.bus.entity.PendingRequest<SessionFlowSteps> createSessionRequest(
            @Url String sessionRequestURI, @Body FluxBody fluxBody);

    @AuthRequired
    @PUT
    @BusRequest(requestId = 70973)
    com.quanerex.android.restclient.adapter.bus.entity.PendingRequest<SessionFlowSteps> updateSessionRequest(
            @Url String sessionRequestURI, @Body FluxBody fluxBody);

    final class FluxApiHolder {
        static final FluxApiHolder INSTANCE = new FluxApiHolder();

        private FluxApiHolder() {}
    }
}

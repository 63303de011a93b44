/*
 * Retrofit interface for the registration flow endpoints: fetching a flow's steps, saving,
 * updating and syncing user data. Every call sends the session id in a uid header and a token in a
 * Jws-Token header. Each returns a PendingRequest of RegistrationFlow and carries its own
 * BusRequest id.
 */
package com.quanerex.android.registration.core.networking;

import com.quanerex.android.registration.core.model.RegistrationFlow;
import com.quanerex.android.registration.core.networking.dtos.FlowParamsDTO;
import com.quanerex.android.registration.core.networking.dtos.SyncDTO;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RegistrationRepository {

    /**
     * POSTs to the flow name as a relative path with FlowParamsDTO as the body. flowName is not
     * marked encoded, so Retrofit escapes special characters in it, including "/".
     */
    @BusRequest(id = 311990)
    @POST("{registrationFlow}")
    PendingRequest<RegistrationFlow> getSteps(@Path("registrationFlow") final String flowName,
                                @Header("uid") final String sessionId,
                                @Header("Jws-Token")  final String jwsToken,
                                @Body FlowParamsDTO flowParamsDTO);

    /**
     * Saving is a PUT on "{flow}/save" and updating a PUT on "{flow}/update", both with a SyncDTO
     * body.
     */
    @BusRequest(id = 311991)
    @PUT("{registrationFlow}/save")
    PendingRequest<RegistrationFlow> postUser(@Path("registrationFlow") final String flowName,
                                @Header("uid") final String sessionId,
                                @Header("Jws-Token") final String jwsToken,
                                @Body SyncDTO registrationSyncBodyDTO);

    @BusRequest(id = 311992)
    @PUT("{registrationFlow}/update")
    PendingRequest<RegistrationFlow> putUser(@Path("registrationFlow") final String flowName,
                        @Header("uid") final String sessionId,
                        @Header("Jws-Token") final String jwsToken,
                        @Body SyncDTO registrationSyncBodyDTO);

    /**
     * Here the caller supplies the whole relative path. Because it is marked encoded, Retrofit
     * inserts it as is, so it can hold several segments like "a/b/c" but must already be
     * URL-encoded. queryParams are appended as query parameters.
     */
    @BusRequest(id = 311993)
    @PUT("{syncPath}")
    PendingRequest<RegistrationFlow> sync(@Path(value = "syncPath", encoded = true) final String syncPath,
                         @Header("uid") final String sessionId,
                         @Header("Jws-Token") final String jwsToken,
                         @QueryMap final Map<String, String> queryParams,
                         @Body SyncDTO registrationSyncBodyDTO);

}

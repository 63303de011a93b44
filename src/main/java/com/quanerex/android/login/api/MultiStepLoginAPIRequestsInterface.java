/*
 * Declares the Retrofit endpoints of a login flow: one posts a new login transaction, the other
 * puts a challenge response to a caller-given path, and each returns a PendingRequest tagged with
 * its own bus request id.
 */
package com.quanerex.android.login.api;

import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.login.api.data.LoginTransactionResource;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface MultiStepLoginAPIRequestsInterface {

    @BusRequest(value = 5853)
    @POST(value = "transactions")
    PendingRequest<LoginTransactionResource> createLoginTransaction(@Body LoginTransactionResource loginTransaction);

    /**
     * The path is marked encoded, so Retrofit inserts it as given and slashes in a multi-segment
     * path stay separators instead of being escaped.
     */
    @BusRequest(value = 5854)
    @PUT(value = "{path}")
    PendingRequest<ChallengeResponseResource> updateTransaction(@Path(value = "path", encoded = true) String path, @Body ChallengeResponseResource challengeResponse);
}

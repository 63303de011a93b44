/*
 * Retrofit declaration of the in-store checkout call: it posts the chosen open-amount request with
 * the session id as a header and returns a PendingRequest whose result is delivered over the bus
 * under identifier 2, where the amount presenter's handlers pick it up.
 */
package com.quanerex.android.instore.amountselection.repository;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.instore.dtos.OpenAmountRequest;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CheckoutRepository {
    @POST("instore/checkout_data/checkout")
    @AsynchronousCall(identifier = 2)
    @Authenticated
    PendingRequest<StoreResponse> postCheckout(@Header("X-InStore-Session-Id") String sessionId, @retrofit2.http.Body OpenAmountRequest openAmountRequest);
}

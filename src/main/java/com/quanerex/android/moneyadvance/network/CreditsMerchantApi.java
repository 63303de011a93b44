/*
 * Retrofit interface for the money-advance flow: a POST creates a flow and a PUT updates an
 * existing one, with the session id substituted into the URL path. Both send a
 * CreditsMerchantBody, return a pending request of SessionFlowSteps and carry the same bus request
 * code.
 */
package com.quanerex.android.moneyadvance.network;

import com.quanerex.android.moneyadvance.model.SessionFlowSteps;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CreditsMerchantApi {
    @POST("money-advance")
    @BusRequest(code = 383873)
    PendingRequest<SessionFlowSteps> createMoneyAdvanceFlow(@Body CreditsMerchantBody body);

    @PUT("money-advance/{sessionId}")
    @BusRequest(code = 383873)
    PendingRequest<SessionFlowSteps> updateMoneyAdvanceFlow(@Body CreditsMerchantBody body, @Path("sessionId") String sessionId);
}

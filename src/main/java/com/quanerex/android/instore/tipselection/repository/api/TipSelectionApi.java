/*
 * Declares two authenticated, asynchronous REST calls for tip preferences. Each call sends the
 * in-store session id as a header and answers with checkout data wrapped in a pending request.
 */
package com.quanerex.android.instore.tipselection.repository.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.tipselection.dto.CheckoutDataWithTipRequest;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

public interface TipSelectionApi {

    /**
     * The order id fills the path template, so id 42 yields instore/tip/preference/item/42.
     * Identifier 10 sets this call apart from the save call's 9.
     */
    @Authenticated
    @DELETE(value = "instore/tip/preference/item/{merchantOrderId}")
    @AsynchronousCall(identifier = 10)
    PendingRequest<CheckoutData> getTipPreferenceItem(@Header("X-InStore-Session-Id") final String header,
                                                      @Path("merchantOrderId") long merchantOrderId);


    @Authenticated
    @POST("instore/tip/preference/item")
    @AsynchronousCall(identifier = 9)
    PendingRequest<CheckoutData> saveTipPreference(@Header("X-InStore-Session-Id") final String header,
                                                   @Body CheckoutDataWithTipRequest checkoutDataWithTipRequest);
}

/*
 * Declares the two asynchronous GET endpoints of the loyalty redirect flow. Each returns a
 * PendingRequest of LoyaltyRedirectInfo and is tagged with its own call identifier.
 */
package com.quanerex.android.loyalty.presentation.listeners.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.loyalty.model.dto.loyaltyinfo.LoyaltyRedirectInfo;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LoyaltyRedirectApi {

    @AsynchronousCall(identifier = 11)
    @GET("partners_middleend/subscriptions/deeplink")
    PendingRequest<LoyaltyRedirectInfo> getDeeplinkInfo(@Query("site_id") final String site_id, @Query("page") final String page, @Query("partner_name") final String partner_name, @Query("origin") final String origin);

    /**
     * Requires authentication, and sends the client version as a header rather than as a query
     * parameter.
     */
    @Authenticated
    @AsynchronousCall(identifier = 10)
    @GET("loyal_middleend/whitelist/loyalty_v2")
    PendingRequest<LoyaltyRedirectInfo> getWhitelistInfo(@Query("site_id") final String site_id, @Header("x-client-version") final String xClientVersion);

}

/*
 * Retrofit endpoint that fetches the seller's campaign history with an authenticated GET and emits
 * the whole HTTP response once through an RxJava Single.
 */
package com.quanerex.android.discounts.sellers.history.resource;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discounts.sellers.history.resource.response.CampaignHistoryResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CampaignHistoryApi {
    @AuthRequired
    @GET("sellers/campaigns")
    Single<Response<CampaignHistoryResponse>> get();
}

/*
 * Retrofit endpoints that fetch one campaign's detail and pause or resume it, each keyed by the
 * campaign id in the path. Each result comes wrapped in Response, so callers can read the HTTP
 * status as well as the body.
 */
package com.quanerex.android.discounts.sellers.detail.repository;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discounts.sellers.detail.repository.response.CampaignDetailWrapperResponse;
import com.quanerex.android.discounts.sellers.detail.repository.response.QuickActionResultResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CampaignDetailApi {

    @AuthRequired
    @GET("sellers/campaigns/detail/{id}")
    Single<Response<CampaignDetailWrapperResponse>> get(@Path("id") String campaignId);

    /**
     * Pause and resume both answer with a result message and the refreshed detail content.
     */
    @AuthRequired
    @PUT("sellers/campaigns/pause/{id}")
    Single<Response<QuickActionResultResponse>> pause(@Path("id") String campaignId);

    @AuthRequired
    @PUT("sellers/campaigns/resume/{id}")
    Single<Response<QuickActionResultResponse>> resume(@Path("id") String campaignId);
}

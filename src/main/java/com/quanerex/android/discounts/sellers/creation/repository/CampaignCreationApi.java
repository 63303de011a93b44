/*
 * Retrofit contract for campaign creation: a GET that loads the form data and a POST that submits
 * the filled form. Both require authentication. Both wrap the body in Response, so HTTP error
 * statuses arrive as values rather than as stream errors.
 */
package com.quanerex.android.discounts.sellers.creation.repository;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discounts.sellers.creation.repository.request.CampaignConfigurationRequest;
import com.quanerex.android.discounts.sellers.creation.repository.response.CampaignCreationDataResponse;
import com.quanerex.android.discounts.sellers.creation.repository.response.CampaignCreationResultResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CampaignCreationApi {

    @AuthRequired
    @POST("sellers/campaigns")
    Single<Response<CampaignCreationResultResponse>> create(@Body CampaignConfigurationRequest campaignData);

    @AuthRequired
    @GET("sellers/campaigns/newcampaign")
    Single<Response<CampaignCreationDataResponse>> get(
            @Query("origin") String origin,
            @Query("campaign_id") String campaignId);
}

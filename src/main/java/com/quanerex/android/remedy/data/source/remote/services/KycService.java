/*
 * Declares the Retrofit endpoints of the KYC flow, and each returns an RxJava Observable of the
 * parsed response. Every call sends the initiative id in the X-KYC-Initiative-ID header. Challenge
 * reads and posts also carry a query map from the caller, while landing and congrats take a single
 * callback query value.
 */
package com.quanerex.android.remedy.data.source.remote.services;

import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.dtos.responses.CongratsResponse;
import com.quanerex.android.remedy.dtos.responses.LandingResponse;
import com.quanerex.android.remedy.dtos.responses.ValidationResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface KycService {

    /**
     * Each map entry becomes its own query parameter, so {"a":"1","b":"2"} adds ?a=1&b=2 to the
     * request.
     */
    @GET("challenges")
    Observable<ChallengeResponse> getChallenge(@Header("X-KYC-Initiative-ID") String initiativeId,
                                               @QueryMap Map<String, String> queries);

    @GET("landing")
    Observable<LandingResponse> getLanding(@Header("X-KYC-Initiative-ID") String initiativeId,
                                           @Query("callback") String callback);

    /**
     * challengeId is put into the path, so "7" posts to challenges/7/validate.
     */
    @POST("challenges/{id}/validate")
    Observable<ValidationResponse> postValidation(@Header("X-KYC-Initiative-ID") String initiativeId,
                                                  @Path("id") String challengeId,
                                                  @Body ChallengeBody challengeBody);

    @GET("congrats")
    Observable<CongratsResponse> getCongrats(@Header("X-KYC-Initiative-ID") String initiativeId,
                                             @Query("callback") String callback);

    /**
     * The two postChallenge overloads call the same endpoint and differ only in body type. Java
     * picks one by the static type of the body argument.
     */
    @POST("challenges")
    Observable<ChallengeResponse> postChallenge(@Header("X-KYC-Initiative-ID") String initiativeId,
                                                @QueryMap Map<String, String> queries,
                                                @Body ChallengeBody challengeBody);

    @POST("challenges")
    Observable<ChallengeResponse> postChallenge(@Header("X-KYC-Initiative-ID") String initiativeId,
                                                @QueryMap Map<String, String> queries,
                                                @Body ChallengeMultipleBody challengeMultipleBody);

}

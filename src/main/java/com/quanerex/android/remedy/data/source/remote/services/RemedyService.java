/*
 * Declares the Retrofit endpoints of the remedy flow as RxJava Observables. Challenge reads and
 * posts are keyed by the user value in the path, and the two postChallenge overloads differ only
 * in body type. Validation posts a body alone, with no user in its path.
 */
package com.quanerex.android.remedy.data.source.remote.services;

import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.dtos.responses.ValidationResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RemedyService {

    @GET("challenges/{remedyUser}")
    Observable<ChallengeResponse> getChallenge(@Path("remedyUser") String remedyUser);

    /**
     * The account string fills {remedyUser}, so "u1" posts to challenges/u1.
     */
    @POST("challenges/{remedyUser}")
    Observable<ChallengeResponse> postChallenge(@Path("remedyUser") String remedyAccount,
                                                @Body ChallengeBody challengeBody);

    @POST("challenges/{remedyUser}")
    Observable<ChallengeResponse> postChallenge(@Path("remedyUser") String remedyAccount,
                                                @Body ChallengeMultipleBody challengeMultipleBody);

    @POST("challenge/validation")
    Observable<ValidationResponse> postValidation(@Body ChallengeBody challengeBody);

}

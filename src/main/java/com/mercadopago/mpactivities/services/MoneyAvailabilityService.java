/*
 * Retrofit definitions for a user's money availability between two release dates, one for the
 * daily detail and one for the overall wrapper response. Both take the same user path and date
 * query values; BalanceDetailPresenter passes formatted timestamps spanning now to one month ahead
 * for the overall request.
 */
package com.mercadopago.mpactivities.services;

import com.mercadopago.mpactivities.dto.MoneyAvailabilityDailyWrapperResponse;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MoneyAvailabilityService {

    @GET("wrappers/users/{userId}/money_availability/daily_detail")
    Observable<MoneyAvailabilityDailyWrapperResponse> getMoneyAvailabilityDaily(
        @Path("userId") String userId,
        @Query("release_date_from") String releaseDateFrom,
        @Query("release_date_to") String releaseDateTo);

    @GET("wrappers/users/{userId}/money_availability")
    Observable<MoneyAvailabilityWrapperResponse> getMoneyAvailability(
        @Path("userId") String userId,
        @Query("release_date_from") String releaseDateFrom,
        @Query("release_date_to") String releaseDateTo);
}

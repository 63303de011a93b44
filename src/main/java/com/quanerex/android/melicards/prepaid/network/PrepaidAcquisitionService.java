/*
 * Declares Retrofit GETs for the screens around a prepaid acquisition: welcome, the onboarding
 * init point, money-in onboarding, the pending ticket, and an error page selected by type. None
 * sends a body, and inputs go only as query parameters. Each result arrives as a Single that emits
 * one parsed DTO or an error.
 */
package com.quanerex.android.melicards.prepaid.network;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.MoneyInOnBoardingDTO;
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.PendingTicketDTO;
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.OnBoardingAcquisitionDTO;
import com.quanerex.android.melicards.prepaid.acquisition.model.WelcomeDTO;
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsDTO;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrepaidAcquisitionService {

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/error")
    Single<CongratsDTO> errorAcquisitionError(@Query("type") String type);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/welcome")
    Single<WelcomeDTO> welcomeAcquisitionDTO();

    /**
     * Both from and success_return_to are query parameters, and a null value drops that parameter
     * from the URL instead of sending an empty one.
     */
    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/init_point")
    Single<OnBoardingAcquisitionDTO> onboardingAcquisitionDTO(@Query("from") String from, @Query("success_return_to") String returnTo);

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/money_in")
    Single<MoneyInOnBoardingDTO> retrieveMoneyInOnBoarding();

    @AuthRequired
    @GET("cards/prepaid/wrappers/acquisition/mobile-native/pages/pending_ticket")
    Single<PendingTicketDTO> retrievePendingTicketScreen();
}

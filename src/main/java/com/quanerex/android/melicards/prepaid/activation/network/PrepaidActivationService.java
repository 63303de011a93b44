/*
 * Retrofit interface for the prepaid activation pages, with paths relative to the base URL. Each
 * method returns an RxJava Single that emits one parsed body or an error, and the request runs on
 * subscription. All six calls are marked AuthRequired. The two POSTs share one path and differ
 * only in their query parameter.
 */
package com.quanerex.android.melicards.prepaid.activation.network;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.melicards.prepaid.activation.model.CongratsActivationDTO;
import com.quanerex.android.melicards.prepaid.activation.model.FourDigitActivationDTO;
import com.quanerex.android.melicards.prepaid.activation.model.MaritalStatusDTO;
import com.quanerex.android.melicards.prepaid.activation.model.RedirectUrl;
import com.quanerex.android.melicards.prepaid.activation.model.WelcomeActivationDTO;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrepaidActivationService {
    @AuthRequired
    @GET(value = "cards/prepaid_wrapper/pages/activation")
    Single<WelcomeActivationDTO> welcomeActivationScreen();

    @AuthRequired
    @GET(value = "cards/prepaid_wrapper/pages/activation/last_digits")
    Single<FourDigitActivationDTO> fourDigitActivationScreen();

    /**
     * The digits are sent as a query parameter, not in the body, despite the JSON content type.
     * For example, "1234" posts to cards/prepaid_wrapper/pages/cards?cardLastFourDigits=1234.
     */
    @AuthRequired
    @POST(value = "cards/prepaid_wrapper/pages/cards")
    @Headers(value = "Content-Type: application/json")
    Single<RedirectUrl> postValidateLastFourDigits(@Query(value = "cardLastFourDigits") String cardLastFourDigits);

    @AuthRequired
    @GET(value = "cards/prepaid_wrapper/pages/activation/marital_status")
    Single<MaritalStatusDTO> maritalStatusScreen();

    /**
     * This uses the same endpoint as the digits check, and only the maritalStatus query parameter
     * tells the two requests apart.
     */
    @AuthRequired
    @POST(value = "cards/prepaid_wrapper/pages/cards")
    @Headers(value = "Content-Type: application/json")
    Single<RedirectUrl> postValidateMaritalStatus(@Query(value = "maritalStatus") String maritalStatus);

    @AuthRequired
    @GET(value = "cards/prepaid_wrapper/pages/activation/congrats")
    Single<CongratsActivationDTO> congratsActivationScreen();
}

package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.helpcase.HelpCase;
import com.mercadopago.payment.flow.core.vo.helpcase.HelpCaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Help case service.
 */
public interface HelpCaseService {

    /**
     *
     * @param helpCase HelpCase.
     * @return HelpCaseResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/help_case")
    Observable<HelpCaseResponse> postHelpCase(@Body HelpCase helpCase);
}

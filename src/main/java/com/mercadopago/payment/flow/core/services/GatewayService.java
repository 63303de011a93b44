package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.DecodePostRequest;
import com.mercadopago.payment.flow.core.vo.DecodePostResponse;
import com.mercadopago.payment.flow.core.vo.payments.DecodingRequestPresent;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Gateway service.
 */
public interface GatewayService {

    /**
     *
     * @param product_id Id.
     * @param request DecodingRequestPresent.
     * @return DecodePostResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/v1/card_tokens")
    Observable<DecodePostResponse> postGatewayPresent(
            @Header("X-Product-Id") String product_id,
            @Body DecodingRequestPresent request);

    /**
     *
     * @param product_id Product id.
     * @param gateway_id Id.
     * @param request DecodingRequestPresent.
     * @return DecodePostResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PATCH("/v1/card_tokens/{gatewayId}")
    Observable<DecodePostResponse> patchGatewayPresent(
            @Header("X-Product-Id") String product_id,
            @Path("gatewayId") String gateway_id,
            @Body DecodingRequestPresent request);

    /**
     *
     * @param gateway_id Gateway id.
     * @param request DecodePostRequest.
     * @return DecodePostResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/v1/card_tokens/{gatewayId}")
    Observable<DecodePostResponse> putGateway(
            @Header("X-Product-Id") String product_id,
            @Path("gatewayId") String gateway_id,
            @Body DecodePostRequest request);

}

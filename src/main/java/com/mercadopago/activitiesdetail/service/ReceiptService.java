/*
 * Fetches a payment receipt as a raw body. @Streaming keeps Retrofit from buffering the whole
 * body, and the Response wrapper exposes status and headers.
 */
package com.mercadopago.activitiesdetail.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface ReceiptService {

    @GET("/point/services/receipt/{paymentId}")
    @Streaming
    Observable<Response<ResponseBody>> getPdf(
            @Path("paymentId") final long paymentId,
            @Header("X-Product-ID") final String productId);
}

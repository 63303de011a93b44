/*
 * Declares the HTTP endpoints of the transport recharge flow as a Retrofit interface, where each
 * method returns an RxJava Observable that carries the request's result or error. The calls cover
 * listing companies, recent cards and packages, deleting a recent card, validating a card number,
 * loading checkout data and posting the payment.
 */
package com.mercadopago.paybills.transport.services;

import com.mercadopago.paybills.dto.Payload;
import com.mercadopago.paybills.transport.checkout.dtos.PaymentResponse;
import com.mercadopago.paybills.transport.checkout.models.TransportCheckoutResponse;
import com.mercadopago.paybills.transport.dto.CardResponse;
import com.mercadopago.paybills.transport.dto.CompanyResponse;
import com.mercadopago.paybills.transport.dto.PackageResponse;
import com.mercadopago.paybills.transport.dto.RemoveCardResponse;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TransportService {

    @GET("transport/companies")
    Observable<CompanyResponse> getCompanies();

    @GET("transport/packages")
    Observable<PackageResponse> getPackages(@Query("card_name") String cardName, @Query("card_number") String cardNumber,
                                   @Query("card_id") Long cardId, @Query("company_id") Long companyId);

    @GET("transport/recents")
    Observable<CardResponse> getRecents();

    @POST("transport/recent/delete")
    Observable<ResponseBody> removeRecent(@Body RemoveCardResponse removeCardResponse);

    @GET("transport/checkout")
    Observable<TransportCheckoutResponse> getTransportCheckoutData(@Query("card_id") String cardId, @Query("product_id") Long productId,
                                                            @Query("amount") BigDecimal amount, @Query("package_type") String packageType,
                                                            @Query("product_type") String productType, @Query("company_id") Long companyId);

    @POST("transport/payment")
    Observable<PaymentResponse> doPayment(@Header("X-Meli-Session-Id") String sessionId, @Header("X-Idempotency-Key") String idempotencyKey,
                                   @Body Payload payload);

    @GET("transport/validate")
    Observable<ResponseBody> validateCardNumber(@Query("card_number") String cardNumber);
}

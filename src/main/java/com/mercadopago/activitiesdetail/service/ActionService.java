/*
 * Declares Retrofit endpoints for actions on an activity: cancelling a withdrawal, updating a
 * money request's status, refunding cash or payments, and cancelling or refunding account-money
 * payments. Every call is marked AuthRequired, sends a JSON content type and carries the product
 * id in the X-Product-ID header. Calls whose response body is not used return Completable, while
 * the two refund calls return an Observable of RefundResponse.
 */
package com.mercadopago.activitiesdetail.service;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.activitiesdetail.vo.request.RefundCashRequest;
import com.mercadopago.activitiesdetail.vo.request.RefundRequest;
import com.mercadopago.activitiesdetail.vo.request.RefundResponse;
import com.mercadopago.activitiesdetail.vo.request.StatusMoneyRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActionService {
    @PUT("/point/services/withdraw/cancel/{withdrawId}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    @AuthRequired
    Completable cancelWithdraw(
            @Path("withdrawId") final long withdrawId,
            @Header("X-Product-ID") final String productId);

    @PUT("/money_requests/{eventId}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    @AuthRequired
    Completable updateMoneyRequest(
            @Path("eventId") final long eventId,
            @Body StatusMoneyRequest statusMoneyRequest,
            @Header("X-Product-ID") final String productId);

    /**
     * Both refund calls also send platform and app version headers along with the request body.
     */
    @PUT("/point/pos/cash/{cashId}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    @AuthRequired
    Observable<RefundResponse> refundCash(
            @Path("cashId") final long cashId,
            @Header("X-Platform") final String xPlatform,
            @Header("X-App-Version") final String xAppVersion,
            @Body RefundCashRequest refundCashRequest,
            @Header("X-Product-ID") final String productId);

    @POST("/point/services/collections/{paymentId}/refunds")
    @Headers("Content-Type: application/json; charset=UTF-8")
    @AuthRequired
    Observable<RefundResponse> refundPayment(
            @Path("paymentId") final long paymentId,
            @Header("X-Platform") final String xPlatform,
            @Header("X-App-Version") final String xAppVersion,
            @Body RefundRequest refundRequest,
            @Header("X-Product-ID") final String productId);

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path rather than
     * its host root; the payment id goes in the "payment.id" query parameter.
     */
    @POST("mpmobile/middleend-payments/cancel")
    @Headers("Content-Type: application/json; charset=UTF-8")
    @AuthRequired
    Completable cancelAccountMoney(
            @Query("payment.id") final long paymentId,
            @Header("X-Product-ID") final String productId);

    /**
     * Resolved the same way as cancelAccountMoney, with the payment id sent as a query parameter
     * and no body.
     */
    @POST("mpmobile/middleend-payments/refund")
    @Headers("Content-Type: application/json; charset=UTF-8")
    @AuthRequired
    Completable refundAccountMoney(
            @Query("payment.id") final long paymentId,
            @Header("X-Product-ID") final String productId);
}

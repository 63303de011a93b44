/*
 * Declares the authenticated HTTP calls for cash withdrawal tickets, the cash calculator, nearby
 * ATMs, withdrawal amounts and authorization, a user config store and withdrawal methods. Retrofit
 * turns the interface into a client, with each method mapped to one relative endpoint. Callers
 * subscribe to the returned RxJava type to start the request. Reads come back wrapped in
 * ApiResponse, while the ticket delete and the config update return a Completable that only
 * signals success or error.
 */
package com.mercadopago.android.moneyout.commons.network;

import com.google.gson.JsonObject;
import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.features.cashoutmla.calculator.model.CalculatorConfiguration;
import com.mercadopago.android.moneyout.features.cashoutmla.cashoutticket.model.CashoutTicket;
import com.mercadopago.android.moneyout.features.tecban.map.model.AtmPoint;
import com.mercadopago.android.moneyout.features.tecban.qrscanner.model.WithdrawAuthorization;
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.SelectAmountConfiguration;
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MoneyoutApi {

    /**
     * Shares its path with the next two methods, and only the HTTP verb differs: a GET with a
     * device id query, a POST with a JSON body, and a bodiless DELETE.
     */
    @AuthRequired
    @GET("mobile/withdraw/cash")
    Single<ApiResponse<CashoutTicket>> getCashoutTicket(@Query("device_id") final String deviceId);

    @AuthRequired
    @POST("mobile/withdraw/cash")
    Single<ApiResponse<CashoutTicket>> postCashoutTicket(@Body final JsonObject request);

    @AuthRequired
    @DELETE("mobile/withdraw/cash")
    Completable deleteCashoutTicket();

    @AuthRequired
    @GET("mobile/calculator/cash")
    Single<ApiResponse<CalculatorConfiguration>> getCalculatorConfiguration();

    /**
     * Both doubles are sent as query strings, so 1.5 and -2.25 become
     * latitude=1.5&longitude=-2.25.
     */
    @AuthRequired
    @GET("mobile/withdraw/tecban/atm_map")
    Single<ApiResponse<List<AtmPoint>>> getNearAtms(@Query("latitude") final double latitude,
        @Query("longitude") final double longitude);

    @AuthRequired
    @GET("mobile/withdraw/tecban/amount")
    Single<ApiResponse<SelectAmountConfiguration>> getSelectAmountConfiguration();

    /**
     * The session and device ids travel as headers and the JSON payload as the body.
     * getWithdrawStatus reads the same path with GET.
     */
    @AuthRequired
    @POST("mobile/withdraw/tecban/authorize")
    Single<ApiResponse<WithdrawAuthorization>> authorizeWithdraw(
            @Header("X-Meli-Session-Id") String sessionId,
            @Header("X-Device-Id") String deviceId,
            @Body JsonObject payload);

    /**
     * Both values go in the query, so an id of 7 on attempt 3 becomes
     * withdrawalAuthorizeId=7&attempt=3.
     */
    @AuthRequired
    @GET("mobile/withdraw/tecban/authorize")
    Single<ApiResponse<WithdrawAuthorization>> getWithdrawStatus(
        @Query("withdrawalAuthorizeId") long withdrawalAuthorizeId, @Query("attempt") int attempt);

    /**
     * Sends the JSON object with PUT and gets no body back, only completion or error.
     */
    @AuthRequired
    @PUT("kvs/user-config")
    Completable updateUserConfig(@Body JsonObject userConfig);

    @AuthRequired
    @GET("mobile/withdraw_methods")
    Single<ApiResponse<List<TransferMethodsResponse>>> getTransferMethods();
}

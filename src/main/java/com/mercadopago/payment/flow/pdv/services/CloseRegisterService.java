/*
 * Retrofit interface, marked @AuthRequired, for the cash in one point of sale's register,
 * addressed by storeId and posId. It covers deposits, withdrawals and a search of working days,
 * each returning an RxJava Observable.
 */
package com.mercadopago.payment.flow.pdv.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.payment.flow.pdv.vo.close_register.DepositWidthrawCashResponse;
import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterSearch;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.DepositWithdrawCashDTO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CloseRegisterService {

    /**
     * depositCash and withdrawCash share body and response types and differ only in the income
     * versus withdrawal path.
     */
    @AuthRequired
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/income")
    Observable<DepositWidthrawCashResponse> depositCash(@Path("storeId") long storeId, @Path("posId") long posId, @Body DepositWithdrawCashDTO cashDTO);

    /**
     * numberOfDays is sent as the offset query parameter; for example, 7 yields offset=7 on the
     * working_day path.
     */
    @AuthRequired
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<RegisterSearch> getCashRegisters(@Path("storeId") long storeId, @Path("posId") long posId, @Query("offset") long numberOfDays);

    @AuthRequired
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/withdrawal")
    Observable<DepositWidthrawCashResponse> withdrawCash(@Path("storeId") long storeId, @Path("posId") long posId, @Body DepositWithdrawCashDTO cashDTO);
}

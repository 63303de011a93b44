/*
 * Retrofit declaration of the withdraw endpoints under v2/withdrawals, each returning an RxJava
 * Observable that performs the HTTP call when subscribed. It covers reading restriction and
 * balance data, fetching and posting the confirmation, and listing, searching, creating and
 * deleting bank accounts. It also loads the add-account form. The GET and POST forms of confirm
 * share one path and differ only by method and payload.
 */
package com.mercadopago.withdraw.services;

import com.mercadopago.withdraw.dto.AddBankAccountDetails;
import com.mercadopago.withdraw.dto.AmountWithdrawContent;
import com.mercadopago.withdraw.dto.BankAccountCreated;
import com.mercadopago.withdraw.dto.BankAccountCreation;
import com.mercadopago.withdraw.dto.BankAccountId;
import com.mercadopago.withdraw.dto.BankInfo;
import com.mercadopago.withdraw.dto.CheckAndConfirmContent;
import com.mercadopago.withdraw.dto.RestrictionContent;
import com.mercadopago.withdraw.dto.SelectBankAccountContent;
import com.mercadopago.withdraw.dto.WithdrawResultContent;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WithdrawBankService {

    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("v2/withdrawals/restriction")
    Observable<RestrictionContent> getRestrictionInfo();

    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("v2/withdrawals/balance")
    Observable<AmountWithdrawContent> getWithdraw();

    /**
     * All four arguments become query parameters, and the boolean is sent as true or false.
     * Retrofit omits a query parameter whose value is null, so a null bank account id simply drops
     * that key.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("v2/withdrawals/confirm")
    Observable<CheckAndConfirmContent> getWithdrawConfirm(@Query(value = "amount") String amount,
                                                          @Query(value = "advance") boolean advance,
                                                          @Query(value = "session_id") String sessionId,
                                                          @Query(value = "bank_account_id") String bankAccountId);

    /**
     * Posts to the same path as the GET above. The bank account id goes in the JSON body and the
     * session id goes as a query parameter, while a separate session value and a product id are
     * sent as request headers.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("v2/withdrawals/confirm")
    Observable<WithdrawResultContent> postWithdrawResults(
            @Query(value = "session_id") String sessionId,
            @Body BankAccountId bankAccountId,
            @Header(value = "X-Meli-Session-Id") String sessionMelidata,
            @Header(value = "X-Product-Id") String productId
    );

    /**
     * Retrofit URL-encodes the account id into the path segment. The Void type means subscribers
     * learn only whether the call succeeded or failed.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @DELETE("v2/withdrawals/bank_account/{accountId}")
    Observable<Void> deleteBankAccount(@Path(value = "accountId") final String accountId);

    @POST("v2/withdrawals/bank_account")
    Observable<BankAccountCreated> createBankAccount(@Body final BankAccountCreation value);

    /**
     * Sends the account number under the account_number key, paired with a site id, to search for
     * bank data.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("v2/withdrawals/bank/search")
    Observable<BankInfo> getBankInfo(@Query(value = "account_number") final String clabeNumber,
                                     @Query(value = "site_id") final String siteId);

    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("v2/withdrawals/bank_account/list")
    Observable<SelectBankAccountContent> getBankAccountList();

    @GET("v2/withdrawals/bank_account")
    Observable<AddBankAccountDetails> getAddBankAccount();

}

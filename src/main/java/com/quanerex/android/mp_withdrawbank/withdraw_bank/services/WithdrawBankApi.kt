/*
 * Declares the Retrofit endpoints of the withdrawals backend as suspend functions, each marked
 * @Authenticated and resolved against the base URL that WithdrawBankClient picks. They cover
 * listing, creating and deleting bank accounts, reading the balance and restrictions, searching a
 * bank by account number and site, and confirming an advance or a withdrawal. The Gson converter
 * added by the client turns responses into the dto types.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AccountResult
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountStepResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Bank2
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount2
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccountIdRequest
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccountsResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ErrorResponse2
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ResultResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawDetailsResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawForm
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WithdrawBankApi {

    @Authenticated
    @GET("v2/withdrawals/bank_account/list")
    suspend fun getBankAccountList(): BankAccountsResponse

    @Authenticated
    @GET("v2/withdrawals/bank_account")
    suspend fun getBankAccounts(): WithdrawForm

    @Authenticated
    @GET("v2/withdrawals/balance")
    suspend fun getBalance(): AmountStepResponse

    @Authenticated
    @POST("v2/withdrawals/bank_account")
    suspend fun createBankAccount(@Body bankAccountCreation: BankAccount2): AccountResult

    @Authenticated
    @DELETE("v2/withdrawals/bank_account/{accountId}")
    suspend fun deleteBankAccountById(@Path("accountId") accountId: String)

    @Authenticated
    @GET("v2/withdrawals/confirm")
    suspend fun confirmAdvance(@Query("amount") amount: String?,
                               @Query("advance") advance: Boolean,
                               @Query("session_id") sessionId: String?,
                               @Query("bank_account_id") bankAccountId: String?): WithdrawDetailsResponse

    @Authenticated
    @GET("v2/withdrawals/restriction")
    suspend fun getRestriction(): ErrorResponse2

    @Authenticated
    @GET("v2/withdrawals/bank/search")
    suspend fun searchBank(@Query("account_number") accountNumber: String,
                           @Query("site_id") siteId: String): Bank2

    @Authenticated
    @POST("v2/withdrawals/confirm")
    suspend fun confirmWithdrawal(@Query("session_id") sessionId: String,
                                  @Body bankAccountId: BankAccountIdRequest?,
                                  @Header("X-Meli-Session-Id") meliSessionId: String?,
                                  @Header("X-Product-Id") productId: String): ResultResponse
}

/*
 * Declares the Retrofit endpoint that fetches the bank transfer form for the account search. All
 * three query values are nullable, and Retrofit leaves out any query parameter whose value is
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.FormFieldResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CvuSearchAccountApi {

    /**
     * This relative path resolves against the base URL that CvuSearchAccountService picks when it
     * builds this interface.
     */
    @GET("mobile/transfer/bank/form")
    @Authenticated
    suspend fun getForm(
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Query("transfer_method") transferMethod: String?,
        @Query("new_usd_account") newUsdAccount: String?
    ): Response<ApiResponse<FormFieldResponse>>

    companion object
}

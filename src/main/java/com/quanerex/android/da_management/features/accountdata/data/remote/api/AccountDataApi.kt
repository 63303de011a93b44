/*
 * Declares the Retrofit endpoints for account data, each marked @Authenticated: a bank certificate
 * PDF download, the account data fetch, and a PUT to the tax-exempt account path. Each suspend
 * function returns a Retrofit Response, so callers can inspect the status before reading the body.
 */
package com.quanerex.android.da_management.features.accountdata.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxResponse
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxUpdateBody
import com.quanerex.android.da_management.features.model.AccountDataResponse
import com.quanerex.android.da_management.network.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountDataApi {

    /**
     * Returns a raw ResponseBody because the PDF bytes are not deserialized; balance is sent as
     * the balance query parameter.
     */
    @Authenticated
    @GET("mobile/bank_certificate/pdf")
    suspend fun getBankCertificatePdf(
        @Query("balance") balance: Boolean
    ): Response<ResponseBody?>

    @Authenticated
    @GET("mobile/accounts_data")
    suspend fun getAccountData(): Response<ApiResponse<AccountDataResponse>>

    /**
     * The flow value is sent as the JSON request body.
     */
    @Authenticated
    @PUT("mobile/tax-exempt-account")
    suspend fun updateGmfTax(@Body flow: AccountDataGmfTaxUpdateBody): Response<AccountDataGmfTaxResponse>
}

/*
 * Declares one authenticated suspending GET for the transfer account form, sending the online-user
 * flag as a query parameter and returning the raw wrapped Retrofit response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountFormApi {
  @Authenticated
  @GET(value = "mobile/transfer/account_form")
  suspend fun getAccountForm(
      @Query("is_online_user") isOnlineUser: Boolean?
  ): Response<ApiResponse<AccountFormResponse>>

  companion object
}

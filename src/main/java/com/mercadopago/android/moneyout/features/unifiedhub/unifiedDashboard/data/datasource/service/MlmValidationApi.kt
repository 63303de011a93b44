/*
 * Declares a Retrofit GET that validates an input with a token.
 * DashboardResponseService.getInputMLMValidation calls it and unwraps the Response body.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputMLMValidationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MlmValidationApi {

  /**
   * A null input or token is left out of the query string, and an HTTP error returns a Response
   * rather than throwing.
   */
  @Authenticated
  @GET("mobile/transfer/validate_input_unified")
  suspend fun validateInputUnified(
    @Query("input") input: String?,
    @Query("token") token: String?
  ): Response<ApiResponse<InputMLMValidationResponse>>

  companion object FACTORY

}

/*
 * Deletes one integration by its numeric id with an authenticated DELETE; the Long goes straight
 * into the path, so id 42 gives /point/services/integrations/v1/42.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.FlowConstants
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path

interface IntegrationService {

    @Authenticated
    @DELETE("/point/services/integrations/v1/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun deleteIntegration(@Path("id") id: Long): Response<FlowConstants>

}

package com.mercadopago.android.transfersdiscovery.core.data.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.transfersdiscovery.core.common.network.ApiResponse
import com.mercadopago.android.transfersdiscovery.core.data.models.FormData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Both calls need an authenticated session, and Retrofit leaves a header out of the request when
 * its Flow-Id or Journey-Id value is null.
 */
interface ApiServices {
    /**
     * Consulta las cuentas
     * @param flowId: header Flow-Id
     * @param journeyId: header Journey-Id
     * @param queryMap: Map de Query parameters sobre el servicio web a llamar
     *
     * */
    @Authenticated
    @GET("accounts")
    suspend fun getAccounts(
        @Header("Flow-Id") flowId: String?,
        @Header("Journey-Id") journeyId: String?,
        @QueryMap queryMap: Map<String, String>?
    ): Response<ApiResponse<Unit>>

    /**
     * Obtiene el formulario
     * @param flowId: header Flow-Id
     * @param journeyId: header Journey-Id
     * @param skipValidationModals: Query parameter skip_validation_modals
     *
     * */
    @Authenticated
    @GET("form")
    suspend fun getForm(
        @Header("Flow-Id") flowId: String?,
        @Header("Journey-Id") journeyId: String?,
        @Query("skip_validation_modals") skipValidationModals: Boolean
    ): Response<ApiResponse<FormData>>

    companion object
}

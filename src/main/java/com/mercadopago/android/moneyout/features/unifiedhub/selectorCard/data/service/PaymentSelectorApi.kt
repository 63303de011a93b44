/*
 * Declares the Retrofit endpoints for the payment method selector. Each one is a suspend call that
 * returns the raw Response wrapping ApiResponse, so callers can check the status before reading
 * the body. The GET and the second POST share one path, with the schedule id as its final segment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.AlternativePaymentMethodRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentSelectorApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null flowId or action is not
     * sent at all.
     */
    @POST("mobile/transfer/payment_method_selector")
    @Authenticated
    suspend fun postPaymentSelector(
        @Query("flow_id") flowId: String?,
        @Query("action") action: String?,
        @Body requestBody: PaymentSelectorRequestBody
    ): Response<ApiResponse<PaymentSelectorResponse>>

    /**
     * The body type is Any, so the reply content is not mapped to a model.
     */
    @POST("mobile/transfer/payment_method_selector/{scheduleId}")
    @Authenticated
    suspend fun postAlternativePaymentMethod(
        @Path("scheduleId") scheduleId: String,
        @Body requestBody: AlternativePaymentMethodRequestBody
    ): Response<ApiResponse<Any>>

    /**
     * scheduleId comes before flowId here, unlike in the service wrapper.
     */
    @GET("mobile/transfer/payment_method_selector/{scheduleId}")
    @Authenticated
    suspend fun getPaymentSelector(
        @Path("scheduleId") scheduleId: String,
        @Query("flow_id") flowId: String?,
    ): Response<ApiResponse<PaymentSelectorResponse>>

    companion object
}

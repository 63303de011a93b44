/*
 * Declares the Retrofit endpoints that send or validate a payment method for an enrollment under a
 * given flow. Each returns a Call of SelectorResponseModel, which does nothing until it is
 * executed or enqueued. The flow and enrollment_id path values fill every URL. The PUT and POST
 * variants share one path and body type, while the two validate calls share another path and send
 * no body.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.PaymentMethodRequestModel
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

/**
 * The 60-second ServiceTimeout is declared once on the interface rather than on each method.
 */
@ServiceTimeout(timeout = 60L, timeUnit = TimeUnit.SECONDS)
interface FadeOutUpdateListener {
    @Authenticated
    @PUT("adhesion/{flow}/{enrollment_id}/payment-method")
    fun putPaymentMethod(
        @Path("flow") flow: String,
        @Path("enrollment_id") enrollmentId: String,
        @Body paymentMethod: PaymentMethodRequestModel?
    ): Call<SelectorResponseModel>

    @Authenticated
    @POST("adhesion/{flow}/{enrollment_id}/payment-method")
    fun postPaymentMethod(
        @Path("flow") flow: String,
        @Path("enrollment_id") enrollmentId: String,
        @Body paymentMethod: PaymentMethodRequestModel?
    ): Call<SelectorResponseModel>

    /**
     * This differs from the POST below only in its HTTP verb, and both send nothing but the two
     * path values.
     */
    @Authenticated
    @PATCH("adhesion/{flow}/{enrollment_id}/payment-method/validate")
    fun patchPaymentMethodValidation(
        @Path("flow") flow: String,
        @Path("enrollment_id") enrollmentId: String
    ): Call<SelectorResponseModel>

    @Authenticated
    @POST("adhesion/{flow}/{enrollment_id}/payment-method/validate")
    fun postPaymentMethodValidation(
        @Path("flow") flow: String,
        @Path("enrollment_id") enrollmentId: String
    ): Call<SelectorResponseModel>
}

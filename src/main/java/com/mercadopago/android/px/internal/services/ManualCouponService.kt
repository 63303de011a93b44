/*
 * Declares one suspending Retrofit POST that applies a manually entered coupon by posting
 * ApplyManualCouponBody to production/px_mobile/v1/apply_coupon, and returns the raw Response so
 * callers can inspect the status and error body themselves.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.internal.ApplyManualCouponBody
import com.mercadopago.android.px.model.internal.ApplyManualCouponResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ManualCouponService {

    @POST("$ENVIRONMENT/px_mobile/v1/apply_coupon")
    @ApiCallType(ApiCall.APPLY_MANUAL_COUPON)
    @TracingEndpointType(TracingEndpoint.COUPONS_LEGACY)
    @Authenticated()
    suspend fun applyCoupon(@Body body: ApplyManualCouponBody): Response<ApplyManualCouponResponse>?

    companion object {
        // Private to the companion, yet usable in the @POST string above because it is a
        // compile-time constant.
        private const val ENVIRONMENT = "production"
    }
}

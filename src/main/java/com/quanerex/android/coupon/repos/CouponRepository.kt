/*
 * Sends coupon config and code verification requests to one fixed endpoint and turns each outcome
 * into a CouponResult instead of throwing. Both methods build the client and service on every call
 * and pass their nullable arguments straight to CouponService. They return Success with the
 * response or Error with the caught exception.
 */
package com.quanerex.android.coupon.repos

import com.quanerex.android.coupon.dtos.CouponBodyParams
import com.quanerex.android.coupon.services.CouponService
import com.quanerex.android.coupon.utils.CouponResult
import com.quanerex.android.restclient.RestClient

private const val COUPON_URL = "https://api.shop.example/me/coupons/"

class CouponRepository {

    suspend fun requestConfig(
        channel: String?,
        locale: String?,
        siteId: String?,
        deviceId: String?,
        showBalance: String?
    ): CouponResult {
        // Any exception from building the client or from the call ends up as CouponResult.Error,
        // so callers branch on the result type rather than catching.
        return try {
            val restClient = RestClient.createBuilder(COUPON_URL)
            val couponService = restClient.create(CouponService::class.java)
            val response = couponService.fetchConfig(channel, locale, siteId, deviceId, showBalance)
            CouponResult.Success(response)
        } catch (e: Exception) {
            CouponResult.Error(e)
        }
    }

    suspend fun verifyCode(
        channel: String?,
        locale: String?,
        siteId: String?,
        deviceId: String?,
        bodyParams: CouponBodyParams?
    ): CouponResult {
        return try {
            val restClient = RestClient.createBuilder(COUPON_URL)
            val couponService = restClient.create(CouponService::class.java)
            val response = couponService.submitCode(channel, locale, siteId, deviceId, bodyParams)
            CouponResult.Success(response)
        } catch (e: Exception) {
            CouponResult.Error(e)
        }
    }
}

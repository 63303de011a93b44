/*
 * Holds either a non-null payload of any type or an exception, so callers must cast the payload.
 */
package com.quanerex.android.coupon.utils

sealed class CouponResult {
    data class Success<out R : Any>(val data: R) : CouponResult()
    data class Error(val exception: Exception) : CouponResult()
}

/*
 * Events the screen sends to the view model, covering user actions and state changes; only Apply
 * carries data, the typed coupon code.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

internal sealed class CouponEvent : CouponEventBase() {

    object Loading : CouponEvent()
    data class Apply(val couponCode: String) : CouponEvent()
    object TermsPressed : CouponEvent()
    object GotItError : CouponEvent()
    object GotItWarning : CouponEvent()

}

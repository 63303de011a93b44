/*
 * Maps a one-tap view model to a coupon tracking model that records only whether a coupon is set.
 */
package com.mercadopago.android.px.tracking.internal.mapper

import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.tracking.internal.model.ManualCouponTM

class ManualCouponMapper : Mapper() {
    override fun map(inputData: Any?): ManualCouponTM? {
        // Any other input type makes this cast throw.
        inputData as OneTapViewModel
        return ManualCouponTM(inputData.coupon != null)
    }
}

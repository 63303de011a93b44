/*
 * Title, helper text and button for the coupon screen, copied from the coupon experience that
 * ManualCouponViewModel.init fetches.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

import com.mercadopago.android.px.model.internal.Button
import com.mercadopago.android.px.model.internal.Text

internal data class CouponExperienceVM(
    val title: Text,
    val helperText:Text,
    val button: Button
)

/*
 * Converts an ApplyCouponBM into the ApplyManualCouponBM used by the manual-coupon feature. Enums
 * are translated constant by constant, each text field goes through the injected textBMMapper, and
 * the button goes through buttonBMMapper. Optional parts stay null when the source is null; only
 * status is always mapped.
 */
package com.mercadopago.android.px.internal.domain.v2.mappers

import com.mercadopago.android.px.internal.domain.v2.model.apply_coupon.ApplyCouponBM
import com.mercadopago.android.px.internal.domain.v2.model.commons.ButtonBM
import com.mercadopago.android.px.internal.domain.v2.model.commons.TextBM
import com.mercadopago.android.px.internal.features.manualcoupon.domain.ApplyManualCouponBM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.internal.Button
import com.mercadopago.android.px.model.internal.Text

internal class ApplyCouponBMMapper(
    private val textBMMapper: Mapper<TextBM, Text>,
    private val buttonBMMapper: Mapper<ButtonBM, Button>
) : Mapper<ApplyCouponBM, ApplyManualCouponBM>() {
    override fun map(value: ApplyCouponBM): ApplyManualCouponBM {

        // Because this when is used as an expression, it must cover every StatusBM constant, so a
        // new constant fails compilation until it is mapped here.
        val status = when (value.status) {
            ApplyCouponBM.StatusBM.SUCCESS -> ApplyManualCouponBM.Status.SUCCESS
            ApplyCouponBM.StatusBM.WARNING -> ApplyManualCouponBM.Status.WARNING
            ApplyCouponBM.StatusBM.INVALID -> ApplyManualCouponBM.Status.INVALID
        }

        return ApplyManualCouponBM(
                status,
                value.title?.let { textBMMapper.map(it) },
                value.subtitle?.let { textBMMapper.map(it) },
                value.footer?.let { textBMMapper.map(it) },
                value.badgeIcon?.let {
                    when (it) {
                        ApplyCouponBM.BadgeIconBM.HIGHLIGHT -> ApplyManualCouponBM.BadgeIcon.HIGHLIGHT
                        ApplyCouponBM.BadgeIconBM.SUCCESS -> ApplyManualCouponBM.BadgeIcon.SUCCESS
                        ApplyCouponBM.BadgeIconBM.WARNING -> ApplyManualCouponBM.BadgeIcon.WARNING
                        ApplyCouponBM.BadgeIconBM.ERROR -> ApplyManualCouponBM.BadgeIcon.ERROR
                    }
                },
                value.legalTerms?.let {
                    // Only the content goes through textBMMapper; the url is passed through as is.
                    ApplyManualCouponBM.LegalTerms(textBMMapper.map(it.content), it.url)
                },
                value.button?.let { buttonBMMapper.map(it) }
        )
    }
}

/*
 * Tracking record for a row that shows one or two payment amounts alongside a payment method type.
 */
package com.quanerex.android.congrats.model.row.doublepaymentmethodinfo

import com.quanerex.android.congrats.model.row.TrackRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodTypeTrack
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmountTrack

/**
 * secondPaymentResultAmount is null when the source row has no second amount.
 */
internal data class DoublePaymentMethodInfoTrack(
    override val identifier: String,
    val paymentResultAmount: PaymentResultAmountTrack,
    val secondPaymentResultAmount: PaymentResultAmountTrack?,
    val paymentMethodType: PaymentMethodTypeTrack
):  TrackRow

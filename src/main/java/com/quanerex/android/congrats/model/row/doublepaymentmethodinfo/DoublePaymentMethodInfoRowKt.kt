/*
 * Maps a double payment method row to its tracking record, converting each amount and the payment
 * method type through the shared payment method info mappers.
 */
package com.quanerex.android.congrats.model.row.doublepaymentmethodinfo

import com.quanerex.android.congrats.model.row.paymentmethodinfo.mapToPaymentMethodTypeTrack
import com.quanerex.android.congrats.model.row.paymentmethodinfo.mapToPaymentResultAmountTrack

/**
 * A missing second amount stays null through the safe call instead of failing.
 */
internal fun DoublePaymentMethodInfoRow.mapToDoublePaymentMethodInfoTrack() =
    DoublePaymentMethodInfoTrack(
        identifier = type.typeName.lowercase(),
        paymentResultAmount = paymentResultAmount.mapToPaymentResultAmountTrack(),
        secondPaymentResultAmount = secondPaymentResultAmount?.mapToPaymentResultAmountTrack(),
        paymentMethodType = paymentMethodType.mapToPaymentMethodTypeTrack()
    )

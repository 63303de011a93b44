/*
 * Holds an operation's payment method, card digits and amounts as Serializable strings; image,
 * icon, disclaimer, raw amount and discount name may be null.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaymentInfo(
    val paymentTypeImage: String?,
    val paymentMethodName: String,
    val paymentMethodIcon: String?,
    val paymentMethodType: String,
    val paymentMethodDisclaimer: String?,
    val lastFourDigits: String,
    val rawAmount: String?,
    val paidAmount: String,
    val discountName: String?
) : Serializable

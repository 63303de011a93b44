package com.quanerex.android.cardform.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One payment method the associated card can be used with.
 */
@Parcelize
data class AssociatedCardPaymentMethod(
    val id: String,
    val paymentTypeId: String
) : Parcelable

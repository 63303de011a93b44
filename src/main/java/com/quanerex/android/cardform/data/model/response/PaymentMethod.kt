package com.quanerex.android.cardform.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val name: String,
    val processingModes: List<String>
) : Parcelable

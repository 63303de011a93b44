package com.quanerex.android.cardform.data.model.body

data class PaymentMethodBody(
    val paymentMethodId: String,
    val paymentTypeId: String
)

/*
 * Pairs an Android context with a payment model as one immutable input value.
 */
package com.mercadopago.android.px.internal.model

import android.content.Context
import com.mercadopago.android.px.internal.viewmodel.PaymentModel

data class CongratsMapperModel(
    val context: Context,
    val paymentModel: PaymentModel
)

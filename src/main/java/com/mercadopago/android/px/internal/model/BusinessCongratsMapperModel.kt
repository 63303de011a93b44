/*
 * Bundles an Android context with a payment congrats model into one immutable input value.
 */
package com.mercadopago.android.px.internal.model

import android.content.Context
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel

data class BusinessCongratsMapperModel(
    val context: Context,
    val paymentCongratsModel: PaymentCongratsModel
)

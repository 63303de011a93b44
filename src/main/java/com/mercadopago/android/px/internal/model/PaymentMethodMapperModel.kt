/*
 * Groups the inputs used to map payment info: a context, the payment info and the operation type,
 * plus an optional statement, currency id and transaction info that default to null.
 */
package com.mercadopago.android.px.internal.model

import android.content.Context
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo
import com.mercadopago.android.px.model.FSTransactionInfo
import com.mercadopago.android.px.model.OperationType

data class PaymentMethodMapperModel(
    val context: Context,
    val paymentInfo: PaymentInfo,
    val operationType: OperationType,
    val statement: String? = null,
    val currencyId: String? = null,
    val transactionInfo: FSTransactionInfo? = null
)

/*
 * Captures the List<ResponsePaymentMethod> type so Gson can rebuild payment method lists.
 */
package com.quanerex.android.instore.framework.datasource.database.qr

import com.google.gson.reflect.TypeToken
import com.quanerex.android.instore.buyerqr.dtos.ResponsePaymentMethod

/**
 * Subclassing keeps the generic argument, which erasure would otherwise drop at runtime.
 */
class PaymentMethodsTypeToken : TypeToken<List<ResponsePaymentMethod>>()

/*
 * Supplies the object registered for FinancingCostApi by passing that interface's class to X3.c
 * and returning the result typed only as Any.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi

/**
 * Binder para [FinancingCostApi].
 */
object FinancingCostApiBinder : () -> Any {

    override fun invoke(): Any = X3.c(FinancingCostApi::class.java)
}

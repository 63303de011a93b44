/*
 * Supplies an untyped () -> Any factory that passes the FinancingCostApi class object to o9.p and
 * returns its result, leaving callers to cast.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi

/**
 * Creates the [FinancingCostApi] service binding.
 */
object RemoteFinancingCostDataSourceModuleLoadInlined1 : () -> Any {
    override fun invoke(): Any = o9.p(FinancingCostApi::class.java)
}

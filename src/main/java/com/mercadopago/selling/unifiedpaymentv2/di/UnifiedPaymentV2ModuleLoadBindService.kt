/*
 * Returns o9.p's result for the UnifiedPaymentApi class as Any?; unlike the other factories, this
 * object is public.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.unifiedpaymentv2.data.api.UnifiedPaymentApi

object UnifiedPaymentV2ModuleLoadBindService : () -> Any? {
    override fun invoke(): Any? = o9.p(UnifiedPaymentApi::class.java)
}

/*
 * Builds a fresh UnifiedPaymentV2Context with its no-argument constructor on each invoke call.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.UnifiedPaymentV2Context

internal object UnifiedPaymentV2ModuleLoad1 : () -> UnifiedPaymentV2Context {
    override fun invoke(): UnifiedPaymentV2Context = UnifiedPaymentV2Context()
}

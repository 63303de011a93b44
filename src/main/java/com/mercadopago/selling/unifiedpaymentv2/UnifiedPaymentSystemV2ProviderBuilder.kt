package com.mercadopago.selling.unifiedpaymentv2

import com.mercadopago.selling.payment.presentation.PaymentFragment

/**
 * Builds a new [PaymentFragment] for the unified payment system v2.
 */
internal object UnifiedPaymentSystemV2ProviderBuilder : () -> PaymentFragment {
    /**
     * Each call builds a new fragment; no instance is cached or reused.
     */
    override fun invoke(): PaymentFragment = PaymentFragment()
}

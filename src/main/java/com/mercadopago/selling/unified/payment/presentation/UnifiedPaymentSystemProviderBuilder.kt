package com.mercadopago.selling.unified.payment.presentation

import com.mercadopago.selling.payment.presentation.PaymentFragment

/**
 * Builds a new [PaymentFragment] for the unified payment system.
 */
internal object UnifiedPaymentSystemProviderBuilder : () -> PaymentFragment {
    /**
     * Each call builds a new fragment; no instance is cached or reused.
     */
    override fun invoke(): PaymentFragment = PaymentFragment()
}

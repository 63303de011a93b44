/*
 * Declares one operation that builds unified payment input, wrapped in Result.
 */
package com.mercadopago.selling.data.plugin.unifiedpayment

import com.mercadopago.selling.data.domain.model.unifiedpayment.UnifiedPaymentInput

/**
 * Implemented by UnifiedPaymentRepository.
 */
interface UnifiedPaymentPlugin {
    fun createUnifiedPayment(): Result<UnifiedPaymentInput>
}

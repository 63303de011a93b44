/*
 * Declares an internal use case that only holds a UnifiedPaymentV2PostPlugin and defines no
 * operations.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin

internal class SelectPaymentMethodUseCase(
    private val repository: UnifiedPaymentV2PostPlugin
)

/*
 * Implements PostPaymentDispatchUseCase with a bodyless class that only stores the two injected
 * use cases as private properties.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentDispatchUseCase

class UnifiedPaymentV2PostPaymentHandler(
    private val getUnifiedV2Error: GetUnifiedV2ErrorUseCase,
    private val proceedWithUnifiedPaymentV2Error: ProceedWithUnifiedPaymentV2ErrorUseCase
) : PostPaymentDispatchUseCase

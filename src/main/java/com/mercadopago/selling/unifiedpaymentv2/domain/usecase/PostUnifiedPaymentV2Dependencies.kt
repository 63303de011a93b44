/*
 * Gathers six collaborators into one internal holder: post-payment retry and report use cases, the
 * unified payment post plugin, payment method selection, the post-payment plugin and a unified
 * payment use case. It has no logic of its own, so callers take each dependency directly from its
 * property.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentReportUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentRetryUseCase

internal class PostUnifiedPaymentV2Dependencies(
    val incrementAttempts: PostPaymentRetryUseCase,
    val isLessThanMaxAttempts: PostPaymentReportUseCase,
    val repository: UnifiedPaymentV2PostPlugin,
    val selectPaymentMethod: SelectPaymentMethodUseCase,
    val postPaymentPluginRepository: PostPaymentPlugin,
    val generateIdempotencyKeyUseCase: UnifiedPaymentUseCase,
) {

    /**
     * The empty companion object lets other code declare companion extensions, such as factories,
     * on this class.
     */
    companion object
}

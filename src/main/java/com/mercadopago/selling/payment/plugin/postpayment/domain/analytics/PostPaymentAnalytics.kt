/*
 * Groups the four tracker instances so they are passed around as one value.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.analytics

/**
 * The trackers are plain classes, so equality here compares them by identity.
 */
data class PostPaymentAnalytics(
    val trackPaymentRequest: PaymentRequestTracker,
    val trackApprovedPaymentResponse: PaymentApprovedTracker,
    val trackRejectedPaymentResponse: PaymentRejectedTracker,
    val trackErrorOnPaymentResponse: PaymentErrorTracker
)

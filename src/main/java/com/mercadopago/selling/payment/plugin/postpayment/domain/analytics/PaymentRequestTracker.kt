/*
 * The constructor takes an Analytics2 and a PostPaymentAnalytics without val, so neither is kept
 * as a property.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.analytics

import com.mercadopago.selling.analytics.Analytics2
class PaymentRequestTracker(
    analyticService: Analytics2,
    paymentEventPathProvider: PostPaymentAnalytics
)

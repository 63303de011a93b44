package com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics

/**
 * The payment analytics interface under the name the DI modules register and look it up by.
 */
typealias PaymentAnalytics = PaymentAnalyticsTracker

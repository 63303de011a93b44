/*
 * Pairs an analytics service with a QR plugin repository; the class declares only an empty
 * companion object and no methods.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.qr.QrPlugin

/**
 * QrPaymentAnalytics business logic
 */
internal class QrPaymentAnalyticsUseCase(
    private val analyticService: Analytics2,
    private val qrPaymentPluginRepository: QrPlugin,
) {

    companion object
}

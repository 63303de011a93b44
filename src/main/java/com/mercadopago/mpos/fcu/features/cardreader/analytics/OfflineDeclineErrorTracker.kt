package com.mercadopago.mpos.fcu.features.cardreader.analytics

import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker

/**
 * Error tracker for Offline Decline from the Card Reader screen.
 */
class OfflineDeclineErrorTracker(
    val offlinePaymentAnalytics: PaymentAnalyticsTracker,
    val offlineDeclineMapper: OfflineDeclineEntityMapper
) : ErrorTracker()

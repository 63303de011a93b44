/*
 * Implements PaymentAnalyticsTracker with no members of its own. The offline-decline action and
 * the payment logger it is built with stay reachable as public read-only properties, but the
 * mapper argument is not kept.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics

import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger

internal class AnalyticsTracker(
    val offlineDeclineActions: OfflineDeclineAction,
    val paymentLogger: PaymentLogger,
    offlineDeclineCardMapper: OfflineDeclineMapper,
) : PaymentAnalyticsTracker {

}

/*
 * Builds a CardReaderAnalytics on every invoke from a PaymentAnalyticsTracker and an
 * OfflineDeclineMapper resolved through DiContainer's service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cardreader.analytics.CardReaderAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad3 :
    Function1<DiScope, CardReaderAnalytics> {
    override operator fun invoke(scope: DiScope): CardReaderAnalytics {
        val serviceLocator = DiContainer.serviceLocator
        // Both lookups are declared with nullable types, so CardReaderAnalytics takes these
        // collaborators as nullable and receives whatever the locator yields, null included.
        val paymentAnalytics: PaymentAnalyticsTracker? =
            serviceLocator.get(PaymentAnalyticsTracker::class.java, null)
        val offlineDeclineMapper: OfflineDeclineMapper? =
            serviceLocator.get(OfflineDeclineMapper::class.java, null)
        return CardReaderAnalytics(paymentAnalytics, offlineDeclineMapper)
    }
}

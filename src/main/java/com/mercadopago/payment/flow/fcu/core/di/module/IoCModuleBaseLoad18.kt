/*
 * Builds PaymentAnalyticsImpl from offline decline actions, a payment log dispatcher and an
 * offline decline mapper. Each one is fetched from the global DiContainer registry by its
 * interface class at the moment the factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActions
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogDispatcher

/**
 * Bindings for OfflineDeclineActions, PaymentLogDispatcher and OfflineDeclineMapper must exist
 * before this runs, and the declared result is the concrete PaymentAnalyticsImpl type.
 */
internal val paymentAnalyticsDefinition: (DiScope) -> PaymentAnalyticsImpl = {
    PaymentAnalyticsImpl(
        DiContainer.registry.get(OfflineDeclineActions::class.java, null),
        DiContainer.registry.get(PaymentLogDispatcher::class.java, null),
        DiContainer.registry.get(OfflineDeclineMapper::class.java, null)
    )
}

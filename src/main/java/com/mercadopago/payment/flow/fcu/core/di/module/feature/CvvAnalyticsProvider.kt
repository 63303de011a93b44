/*
 * Supplies a new CvvAnalytics with no dependencies; the CVV presenter provider obtains it through
 * the service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CvvAnalytics

typealias CvvAnalyticsProvider = ((DiScope) -> CvvAnalytics)

val cvvAnalytics: CvvAnalyticsProvider
    get() = { CvvAnalytics() }

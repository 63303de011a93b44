/*
 * Returns a new PaymentAnalytics on every call and ignores the scope argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal fun createPaymentAnalytics(params: DiScope) = PaymentAnalytics()

/*
 * Factory that builds a new PostPaymentAnalyticsImpl from the held CoreConfiguration on each
 * invoke and exposes it only as PostPaymentAnalytics.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.core.domain.model.CoreConfiguration
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics

internal class SavePaymentInputUseCaseInvoke13(val
        firstPaymentSystemProvider: CoreConfiguration) : Function0<PostPaymentAnalytics> {
    override fun invoke(): PostPaymentAnalytics =
            PostPaymentAnalyticsImpl(firstPaymentSystemProvider)
}

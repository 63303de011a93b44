/*
 * Builds the payment-errors deep-link validator as a PaymentErrorsDataProvider. Its site id,
 * router and deeplink provider come from the shared service locator.
 */
package com.mercadopago.selling.payment.errors.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkValidator
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.data.provider.PaymentErrorsDataProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkRouter

internal object DeepLinkValidatorFactory : () -> DeepLinkValidator {
    override fun invoke(): DeepLinkValidator {
        // The locator must be able to resolve SiteId, DeeplinkRouter and DeeplinkProvider when
        // invoke runs, because lookup happens on each call rather than once.
        val serviceLocator = ServiceLocator.instance
        return PaymentErrorsDataProvider(
            siteId = serviceLocator.resolve(SiteId::class.java),
            deeplinkRouter = serviceLocator.resolve(DeeplinkRouter::class.java),
            deeplinkProvider = serviceLocator.resolve(DeeplinkProvider::class.java)
        )
    }
}

/*
 * Declares a DeepLinkTrackingProvider for payment errors. It is built from a site id, a contextual
 * help URL builder and a deeplink provider holder, all passed through its constructor.
 */
package com.mercadopago.selling.payment.errors.data.provider

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkTrackingProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.ContextualHelpUrlBuilder
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderHolder

class PaymentErrorsDeeplinkProvider(
    private val siteId: SiteId,
    private val contextualHelpDeeplinkProvider: ContextualHelpUrlBuilder,
    private val activitiesDeeplinkProvider: DeeplinkProviderHolder
) : DeepLinkTrackingProvider {

    companion object
}

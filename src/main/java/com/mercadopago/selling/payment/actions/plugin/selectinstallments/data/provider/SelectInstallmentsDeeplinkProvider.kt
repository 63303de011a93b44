/*
 * Holds the site id and the contextual-help URL builder as public constructor properties of a
 * DeepLinkRouterProvider; the class body declares nothing else.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.data.provider

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkRouterProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.ContextualHelpUrlBuilder

class SelectInstallmentsDeeplinkProvider(
    val siteId: SiteId,
    val contextualHelpDeeplinkProvider: ContextualHelpUrlBuilder,
) : DeepLinkRouterProvider

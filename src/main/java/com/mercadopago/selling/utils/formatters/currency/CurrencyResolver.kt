package com.mercadopago.selling.utils.formatters.currency

import com.quanerex.android.commons.core.model.SiteId

/**
 * The site whose currency amounts are formatted in; CurrencyDescriptorLoader picks the site's
 * CurrencyDescriptor from it.
 */
class CurrencyResolver(
    val siteId: SiteId
)

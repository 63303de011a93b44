package com.mercadopago.selling.utils.formatters.currency

import com.quanerex.android.commons.core.model.SiteId

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CurrencySiteHolder(
    val siteId: SiteId
)

package com.mercadopago.selling.andes.currency.presentation.factory

import com.quanerex.android.commons.core.model.SiteId

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CurrencyFormatterFactory(
    val context: Any?,
    val siteId: SiteId
)

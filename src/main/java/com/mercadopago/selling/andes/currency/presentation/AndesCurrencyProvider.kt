package com.mercadopago.selling.andes.currency.presentation

import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider

import com.quanerex.android.commons.core.model.SiteId

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class AndesCurrencyProvider(
    val siteId: SiteId
) : CurrencyProvider

/*
 * Implements CurrencyProvider with no members of its own and holds only the given SiteId.
 */
package com.mercadopago.selling.andes.currency.presentation

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider

class AndesSiteProvider(private val siteId: SiteId) : CurrencyProvider

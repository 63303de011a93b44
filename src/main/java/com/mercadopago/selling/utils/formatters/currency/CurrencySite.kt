/*
 * Pairs a SiteId with a Currency that may be null.
 */
package com.mercadopago.selling.utils.formatters.currency

import com.quanerex.android.commons.core.model.SiteId

class CurrencySite(val siteId: SiteId, val currency: Currency?)

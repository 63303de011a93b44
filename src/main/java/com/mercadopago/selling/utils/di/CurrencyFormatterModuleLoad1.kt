/*
 * Resolves the current SiteId from the ServiceLocator, wraps it in a CurrencySiteHolder and maps
 * the holder's siteId to the matching CurrencyDescriptor constant.
 */
package com.mercadopago.selling.utils.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencySiteHolder

object CurrencyFormatterModuleLoad1 : () -> CurrencyDescriptor {

    /**
     * The site is resolved again on every call, and any site not among the eight listed falls back
     * to CurrencyDescriptor.DEFAULT.
     */
    override fun invoke(): CurrencyDescriptor =
        when (CurrencySiteHolder(ServiceLocator.resolve(SiteId::class.java)).siteId) {
            SiteId.MLA -> CurrencyDescriptor.MLA
            SiteId.MLB -> CurrencyDescriptor.MLB
            SiteId.MLC -> CurrencyDescriptor.MLC
            SiteId.MCO -> CurrencyDescriptor.MCO
            SiteId.MLM -> CurrencyDescriptor.MLM
            SiteId.MPE -> CurrencyDescriptor.MPE
            SiteId.MLU -> CurrencyDescriptor.MLU
            SiteId.MLV -> CurrencyDescriptor.MLV
            else -> CurrencyDescriptor.DEFAULT
        }
}

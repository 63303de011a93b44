/*
 * Looks up the site identifier from the service locator and maps it to its matching currency
 * descriptor, using the default descriptor for any site outside the eight listed.
 */
package com.mercadopago.selling.utils.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencyResolver

/**
 * Resolves the [CurrencyDescriptor] for the current [SiteId], falling back to
 * [CurrencyDescriptor.DEFAULT] for sites without a dedicated descriptor.
 */
object CurrencyDescriptorLoader : () -> CurrencyDescriptor {
    override fun invoke(): CurrencyDescriptor {
        // Resolved again on every invocation, so the site registered at call time decides the
        // descriptor.
        val siteId = ServiceLocator.instance.resolve(SiteId::class.java)
        val currencyResolver = CurrencyResolver(siteId)
        // Branches on the resolver's siteId rather than the raw value; for example, MLB yields
        // CurrencyDescriptor.MLB.
        return when (currencyResolver.siteId) {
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
}

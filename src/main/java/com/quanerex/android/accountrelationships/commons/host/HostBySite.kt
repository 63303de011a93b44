/*
 * Holds a site identifier and a fixed table from site identifiers to host names; the table's
 * fallback applies only when read through getValue, since a plain get still returns null for a
 * site with no entry.
 */
package com.quanerex.android.accountrelationships.commons.host

import com.quanerex.android.commons.core.model.SiteId

class HostBySite(siteId: SiteId) {
    private var siteId: SiteId = siteId

    // Sites without an entry fall back to the Argentina host.
    private val hosts: Map<SiteId, String> =
        mapOf(
            SiteId.MLA to "www.mercadopago.com.ar",
            SiteId.MLB to "www.mercadopago.com.br",
            SiteId.MLC to "www.mercadopago.cl",
            SiteId.MCO to "www.mercadopago.com.co",
            SiteId.MLM to "www.mercadopago.com.mx",
            SiteId.MPE to "www.mercadopago.com.pe",
            SiteId.MLU to "www.mercadopago.com.uy",
            SiteId.MLV to "www.mercadopago.com.ve"
        ).withDefault { "www.mercadopago.com.ar" }
}

/*
 * Pairs each supported site with the web domain its web view pages use.
 */
package com.mercadopago.selling.utils.commons.deeplink.model

import com.quanerex.android.commons.core.model.SiteId

enum class WebViewSites(val siteId: SiteId, val domain: String) {
    MLA(SiteId.MLA, "ar.payments.example"),
    MLB(SiteId.MLB, "br.payments.example"),
    MCO(SiteId.MCO, "co.payments.example"),
    MLC(SiteId.MLC, "cl.payments.example"),
    MLM(SiteId.MLM, "mx.payments.example"),
    MLU(SiteId.MLU, "uy.payments.example"),
    MLV(SiteId.MLV, "ve.payments.example"),
    MPE(SiteId.MPE, "pe.payments.example");

    companion object {
        /**
         * Built once from every entry, so a SiteId with no enum entry has no domain and the lookup
         * returns null.
         */
        val DOMAIN_ALL_SITES: Map<SiteId, String> = values().associate { it.siteId to it.domain }
    }
}

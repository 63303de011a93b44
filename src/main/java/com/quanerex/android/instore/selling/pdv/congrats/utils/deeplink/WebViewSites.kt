/*
 * Pairs each SiteId with the web domain of its payments site, and DOMAIN_ALL_SITES offers the same
 * pairs as a lookup map.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink

import com.quanerex.android.commons.core.model.SiteId

internal enum class WebViewSites constructor(val siteId: SiteId, val domain: String) {
    MLA(SiteId.MLA, "payments-ar.example"),
    MLB(SiteId.MLB, "payments-br.example"),
    MCO(SiteId.MCO, "payments-co.example"),
    MLC(SiteId.MLC, "payments-cl.example"),
    MLM(SiteId.MLM, "payments-mx.example"),
    MLU(SiteId.MLU, "payments-uy.example"),
    MLV(SiteId.MLV, "payments-ve.example"),
    MPE(SiteId.MPE, "payments-pe.example");

    companion object {
        /**
         * Built once from values() when the companion loads; a SiteId with no entry gives null on
         * get.
         */
        @JvmField
        val DOMAIN_ALL_SITES: Map<SiteId, String> = values().associate { it.siteId to it.domain }
    }
}

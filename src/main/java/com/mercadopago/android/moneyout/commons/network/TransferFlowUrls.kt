package com.mercadopago.android.moneyout.commons.network

import com.mercadopago.android.moneyout.commons.SiteHelper

object TransferFlowUrls {
    @JvmField
    val mlbUrls = UrlPair(
        release = "https://mobile.payments.example/transfer-flows-wrapper-mlb/",
        omega = "https://mobile.payments.example/beta/transfer-flows-wrapper-mlb/"
    )
    @JvmField
    val mlmUrls = UrlPair(
        release = "https://mobile.payments.example/transfer-flows-wrapper-mlm/",
        omega = "https://mobile.payments.example/omega/transfer-flows-wrapper-mlm/"
    )

    /**
     * Retrieves the URLs for the Transfer Flows Wrapper associated with the current site.
     * Any site other than MLM falls back to the MLB URLs.
     */
    @JvmStatic
    fun forCurrentSite(): UrlPair {
        val siteId = SiteHelper.getSiteId()

        // The match is case-sensitive, so null, lowercase or unknown site ids all get the MLB
        // pair.
        return when {
            siteId == "MLB" -> mlbUrls
            siteId == "MLM" -> mlmUrls
            else -> mlbUrls
        }
    }
}

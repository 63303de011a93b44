/*
 * Maps the current site to a pair of wrapper base URLs, one release and one omega, through
 * resolveUrls, which runs P2 checks in order. Every URL ends in a slash. Each omega URL differs
 * from its release twin by an extra beta or omega path segment.
 */
package com.quanerex.android.transferscheckout.commons.network

import com.google.android.gms.internal.mlkit_vision_common.P2

internal abstract class TransferWrapperUrls {

    companion object {
        val defaultUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-wrapper/transfer/"
        )

        val mlaUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-mla-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-mla-wrapper/transfer/"
        )

        val mlbUrls = UrlPair(
            release = "https://api.transfers.example/ab-moneyout-mlb/wrapper/mobile/",
            omega = "https://api.transfers.example/ab-moneyout-mlb/omega/wrapper/mobile/"
        )

        val mlcUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-mlc-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-mlc-wrapper/transfer/"
        )

        val mcoUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-mco-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-mco-wrapper/transfer/"
        )

        val mlmUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-mlm-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-mlm-wrapper/transfer/"
        )

        val genericUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer/",
            omega = "https://mobile.transfers.example/omega/transfer/"
        )

        val mlaLtpixUrls = UrlPair(
            release = "https://mobile.transfers.example/da-ltpix-mla-checkout-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/da-ltpix-mla-checkout-wrapper/transfer/"
        )

        // Picks the wrapper URLs for the current site.
        fun resolveUrls(): UrlPair = when {
            // Branches are tried top to bottom and the first match wins, so P2.c() outranks
            // P2.d(), and both outrank the code comparisons below.
            P2.c() -> mlaUrls
            P2.d() -> mlbUrls
            // P2.b() is called again for each comparison reached; for example, a value of MCO is
            // evaluated twice before mcoUrls is returned.
            P2.b() == "MLC" -> mlcUrls
            P2.b() == "MCO" -> mcoUrls
            P2.b() == "MLM" -> mlmUrls
            // MLU and any unmatched value both fall back to defaultUrls.
            P2.b() == "MLU" -> defaultUrls
            else -> defaultUrls
        }
    }
}

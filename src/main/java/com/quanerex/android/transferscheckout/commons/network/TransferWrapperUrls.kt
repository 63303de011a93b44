/*
 * Holds pairs of release and omega base URLs for the transfer checkout wrapper and picks one pair
 * from the site id reported by AuthenticationFacade. Each pair is built once when the companion
 * object is initialized, so every lookup returns the same instances. The lookup keeps no state and
 * reads the site id anew on every call.
 */
package com.quanerex.android.transferscheckout.commons.network

import com.quanerex.android.authentication.AuthenticationFacade

/**
 * Only the companion object has members, so the class acts purely as a holder for these constants.
 */
internal abstract class TransferWrapperUrls {

    companion object {
        /**
         * Fallback pair, returned both for MLU and for any site id the lookup does not list.
         */
        val defaultUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-wrapper/transfer/"
        )

        val mlaUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer-checkout-mla-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/transfer-checkout-mla-wrapper/transfer/"
        )

        /**
         * MLB uses another host and path layout, with omega as a path segment instead of a beta
         * prefix.
         */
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

        /**
         * This pair has no site segment, and its omega URL uses an omega path where most pairs use
         * beta.
         */
        val genericUrls = UrlPair(
            release = "https://mobile.transfers.example/transfer/",
            omega = "https://mobile.transfers.example/omega/transfer/"
        )

        /**
         * Has its own wrapper path for MLA, but the site lookup returns mlaUrls for MLA, not this
         * pair.
         */
        val mlaLtpixUrls = UrlPair(
            release = "https://mobile.transfers.example/da-ltpix-mla-checkout-wrapper/transfer/",
            omega = "https://mobile.transfers.example/beta/da-ltpix-mla-checkout-wrapper/transfer/"
        )

        // Picks the wrapper URLs for the current site.
        fun resolveUrls(): UrlPair = when (AuthenticationFacade.getSiteId()) {
            "MLA" -> mlaUrls
            "MLB" -> mlbUrls
            "MLC" -> mlcUrls
            "MCO" -> mcoUrls
            "MLM" -> mlmUrls
            "MLU" -> defaultUrls
            else -> defaultUrls
        }
    }
}

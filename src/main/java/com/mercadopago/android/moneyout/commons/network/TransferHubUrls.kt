/*
 * Picks a pair of wrapper base URLs, one release and one omega, for the current site. Each site
 * code has a fixed UrlPair constant, plus a checkout pair, all exposed as Java-visible fields.
 * forCurrentSite reads the site from SiteHelper, upper-cases it and returns the matching constant.
 * The checkout pair is never returned by forCurrentSite and is reached only through its field. A
 * null or unknown site is logged to crash tracking and raises an exception.
 */
package com.mercadopago.android.moneyout.commons.network

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.mercadopago.android.moneyout.commons.SiteHelper

object TransferHubUrls {

    @JvmField
    val mlbWrapper = UrlPair(
        release = "https://api.payments.example/ab-moneyout-mlb/wrapper/",
        omega = "https://api.payments.example/ab-moneyout-mlb/omega/wrapper/"
    )
    @JvmField
    val mlaWrapper = UrlPair(
        release = "https://api.payments.example/ab-transferhub-wrapper-mla/wrapper/",
        omega = "https://api.payments.example/ab-transferhub-wrapper-mla/omega/wrapper/"
    )
    @JvmField
    val mlmWrapper = UrlPair(
        release = "https://api.payments.example/ab-transferhub-wrapper-mlm/wrapper/",
        omega = "https://api.payments.example/ab-transferhub-wrapper-mlm/omega/wrapper/"
    )
    @JvmField
    val mlcWrapper = UrlPair(
        release = "https://api.payments.example/ab-transferhub-wrapper-mlc/wrapper/",
        omega = "https://api.payments.example/ab-transferhub-wrapper-mlc/omega/wrapper/"
    )
    @JvmField
    val mcoWrapper = UrlPair(
        release = "https://api.payments.example/ab-transferhub-wrapper-mco/wrapper/",
        omega = "https://api.payments.example/ab-transferhub-wrapper-mco/omega/wrapper/"
    )
    @JvmField
    val mluWrapper = UrlPair(
        release = "https://api.payments.example/ab-transferhub-wrapper-mlu/wrapper/",
        omega = "https://api.payments.example/ab-transferhub-wrapper-mlu/omega/wrapper/"
    )
    @JvmField
    val checkoutWrapper = UrlPair(
        release =  "https://mobile.payments.example/transfer-checkout-wrapper/",
        omega = "https://mobile.payments.example/omega/transfer-checkout-wrapper/"
    )

    /**
     * Retrieves the URL for the TransferHub associated with the current site.
     * Throws an [IllegalStateException] when the site has no provider.
     */
    @JvmStatic
    fun forCurrentSite(): UrlPair {
        // Upper-casing makes the match case-insensitive, so "mlb" selects mlbWrapper, while a null
        // site stays null and falls through to the else branch.
        val siteId = SiteHelper.getSiteId()?.uppercase()

        return when (siteId) {
            "MLA" -> mlaWrapper
            "MLM" -> mlmWrapper
            "MLC" -> mlcWrapper
            "MCO" -> mcoWrapper
            "MLU" -> mluWrapper
            "MLB" -> mlbWrapper
            else -> {
                // The message calls getSiteId again, so it shows the raw value rather than the
                // upper-cased one.
                val exception = IllegalStateException("No provider for site ${SiteHelper.getSiteId()}")
                // The exception is logged to crash tracking first and then thrown, so callers must handle an
                // unmapped site.
                CrashTracker.logException(exception)
                throw exception
            }
        }
    }
}

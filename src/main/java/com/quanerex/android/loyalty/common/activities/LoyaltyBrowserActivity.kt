/*
 * Takes the url query parameter from the launching intent, sends it as a tracking event, and opens
 * it with an ACTION_VIEW intent only when it passes a scheme and host check. Web urls must have a
 * host equal to an entry in trustedHosts or a subdomain of one; shop and pay urls must have the
 * host webview. If no activity can handle the url, links containing adj.st fall back to a store
 * page picked by the scheme found in the url, and other failures are reported. The activity
 * finishes in every case.
 */
package com.quanerex.android.loyalty.common.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

/**
 * Opens the url received as query parameter when it points to a trusted host or deep link
 */
class LoyaltyBrowserActivity : AbstractActivity() {

    /**
     * Stays empty when the intent has no data, which skips all handling below.
     */
    private var url: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.data?.let {
            url = it.getQueryParameter(QUERY_PARAMETER_URL).toString()
        }

        if (url.isNotEmpty()) {
            val trackBuilder: TrackBuilder = MeliDataTracker.trackEvent(PATH)
            trackBuilder.withData(TRACK_URL_KEY, url)
            trackBuilder.send()

            val trustedUrl = try {
                if (url.isNotBlank()) {
                    val uri = Uri.parse(url)
                    val scheme = uri.scheme?.lowercase()
                    val host = uri.host?.lowercase()
                    val path = uri.path

                    when (scheme) {
                        "http", "https" -> !host.isNullOrBlank() && trustedHosts.any { trusted ->
                            host == trusted || host.endsWith(".$trusted")
                        }

                        "shop", "pay" -> {
                            host == "webview"
                        }

                        else -> false
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                // Any parse failure counts as not passing the check, so nothing is opened.
                false
            }

            if (trustedUrl) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // no browser found
                    if (url.contains("adj.st")){
                        // Shop forms are checked before pay forms, so a url holding both falls
                        // back to the shop store link, and a url holding neither opens nothing.
                        if (shopSchemes.any { url.contains(it) }) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_LINK_SHOP)))
                        }else if(paySchemes.any { url.contains(it) }){
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_LINK_PAY)))
                        }
                    }else{
                        CrashReporter.report(TrackableException("User doesn't have browser", e))
                    }
                }
            }
        }

        // Runs whether or not anything was opened, so the activity never stays on screen.
        finish()
    }

    companion object {
        private const val PATH = "/loyalty/redirect"
        private const val QUERY_PARAMETER_URL = "url"
        private const val TRACK_URL_KEY = "url"

        private const val PLAY_STORE_LINK_SHOP = "http://play.google.com/store/apps/details?id=com.example.shop"
        private const val PLAY_STORE_LINK_PAY = "http://play.google.com/store/apps/details?id=com.example.pay.wallet"

        private val shopSchemes = listOf(
            "shop%253A%252F%252F",
            "shop%3A%2F%2F",
            "shop://"
        )

        private val paySchemes = listOf(
            "pay%253A%252F%252F",
            "pay%3A%2F%2F",
            "pay://"
        )

        private val trustedHosts = listOf(
            "ar.shop.example",
            "cl.shop.example",
            "co.shop.example",
            "mx.shop.example",
            "br.shop.example",
            "ar.pay.example",
            "cl.pay.example",
            "co.pay.example",
            "mx.pay.example",
            "br.pay.example",
            "play.google.com",
            "adj.st"
        )
    }
}

/*
 * Turns an incoming redirect deep link into a wallet web URL and shows it in an embedded web page
 * fragment. onCreate sends the launch intent through onNewIntent, so first launch and later
 * redirects follow one path. That path checks the query, picks a base URL from the host, keeps the
 * path and query, adds a hidden-top-bar flag, encodes the result and wraps it in a webview deep
 * link.
 */
package com.mercadopago.android.moneyin.v2.pse.redirect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import java.net.URLEncoder
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RedirectPseActivity : MoneyInBaseActivity() {

    private val errorBridge by lazy { ErrorReporter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.moneyin_v2_activity_redirect_pse)

        supportActionBar?.h()

        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of intent see the latest redirect, not the launch one.
        setIntent(intent)

        val from = intent.data?.getQueryParameter("from")
        val paymentId = intent.data?.getQueryParameter("payment_id")

        // A "pse" redirect without payment_id reports an error into the container and loads no
        // page; a missing "from" skips this check.
        if ("pse" == from &&
            (paymentId.isNullOrEmpty())
        ) {
            findViewById<ViewGroup?>(MoneyInViewIds.webkit_page_container)?.let {
                errorBridge.showError(
                    it,
                    20,
                    "RedirectPseActivity",
                    Exception("PSE redirect received from=pse without payment_id"),
                    null
                )
            }
            return
        }

        val host = intent.data?.host.orEmpty()
        val path = intent.data?.path.orEmpty()

        val urlBuilt = if (host.startsWith("omega.")) {
            "https://omega.wallet.example$path?"
        } else {
            "https://www.wallet.example$path?"
        }

        val query = intent.data?.query.orEmpty().let {
            // Query "a=1" becomes "a=1&hidden_topbar=true"; an empty query yields only the flag.
            if (it.isEmpty()) PARAM_HIDDEN_TOPBAR else "$it&$PARAM_HIDDEN_TOPBAR"
        }

        val url = (urlBuilt + query).let {
            runCatching {
                // Encoding the whole URL lets it travel as a single url= value; if encoding
                // throws, the raw string is used.
                URLEncoder.encode(it, "utf-8")
            }.getOrDefault(it)
        }

        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                DEEPLINK_MASK +
                    url +
                    DEEPLINK_PARAMETERS
            )
        )

        supportFragmentManager.commit {
            // replace swaps out any page from an earlier redirect instead of stacking a new one.
            replace(MoneyInViewIds.webkit_page_container, WebkitPageFragment.newInstance(webIntent.data))
        }
    }

    companion object {
        private const val PARAM_HIDDEN_TOPBAR = "hidden_topbar=true"
        private const val DEEPLINK_MASK = "walletapp://webview?url="
        private const val DEEPLINK_PARAMETERS =
            "&webkit-engine=2&hides_bottom_bar=true&bar_visibility=gone&loading_mode=none&status_bar_color=andesColorFillPrimary"
    }
}

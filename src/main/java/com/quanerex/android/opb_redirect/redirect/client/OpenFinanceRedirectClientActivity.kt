/*
 * Shows the open-banking redirect flow in an embedded web page. The incoming link's fragment is
 * carried into a fixed flow URL, which is wrapped in an app-specific webview deeplink and handed
 * to a WebkitPageFragment. The redirect flag in SecurityPreferences is set on each start.
 */
package com.quanerex.android.opb_redirect.redirect.client

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.quanerex.android.ccapcommons.extensions.isPaymentsApp
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.opb_redirect.redirect.R
import com.quanerex.android.security.security_preferences.SecurityPreferences
import java.net.URLEncoder

class OpenFinanceRedirectClientActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.opb_redirect_activity_client)

        // Only the URI fragment is kept; with no intent data or no fragment, the flow URL has no
        // query.
        val fragment = intent.data?.fragment?.run {
            val encodedFragment = URLEncoder.encode(this)
            "https://www.payments.example/open-banking/redirect/app/flow?fragment=$encodedFragment"
        } ?: "https://www.payments.example/open-banking/redirect/app/flow"
        // Encoded a second time so the flow URL fits as one url parameter, which leaves the
        // fragment double-encoded: "a=b" becomes "a%3Db", then "a%253Db".
        val url = URLEncoder.encode(fragment)
        val scheme = if (this.isPaymentsApp()) {
            "payments"
        } else {
            "marketplace"
        }
        val deeplink = "$scheme://webview?url=$url"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        supportFragmentManager.commit {
            replace(R.id.webkit_page_container, WebkitPageFragment.newInstance(intent.data), null)
        }
    }

    override fun onStart() {
        SecurityPreferences.instance.isRedirectFlow = true
        super.onStart()
    }
}

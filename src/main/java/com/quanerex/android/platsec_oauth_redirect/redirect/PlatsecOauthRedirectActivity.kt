/*
 * Turns the incoming deep link into a webview deep link aimed at the auth host, records it in a
 * tracked view and shows it in a WebkitPageFragment. All the work is in onCreate, which also
 * stores the built link in deeplinkUri.
 */
package com.quanerex.android.platsec_oauth_redirect.redirect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import java.net.URLEncoder

class PlatsecOauthRedirectActivity : AbstractActivity() {

    var authBaseUrl: String = "https://auth.payments.example"
    lateinit var deeplinkUri: Uri

    /**
     * Overrides onCreate method from Android Activity lifecycle
     *
     * @param savedInstanceState Bundle object for resolving an Activity instance
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.platsec_oauth_redirect_redirect_activity_asimple_feature)
        val track = MeliDataTracker.trackView(
            "/platsec_oauth_redirect"
        )
        track.withData("flow", OPEN_BANKING_FLOW)
        // Ensures the path starts with a slash, so "cb" and "/cb" both become "/cb" after
        // authBaseUrl.
        val path = intent.data?.path?.let { if (it.startsWith("/")) it else "/$it" }
        // Concat the URL to be opened
        val authUrlEncoded = URLEncoder.encode("$authBaseUrl$path?", "utf-8")
        val queryEncoded = URLEncoder.encode(
            intent.data?.query?.replace(" ", "+", false)?.replace("%20", "+", false), "utf-8"
        )
        val deeplink = "$REDIRECT_PREFIX_DEEPLINK_SCHEME$authUrlEncoded$queryEncoded"
        deeplinkUri = Uri.parse(deeplink)
        // This local shadows the Activity's intent, so intent.data on the fragment line is
        // deeplinkUri, not the incoming link.
        val intent = Intent(Intent.ACTION_VIEW, deeplinkUri)
        track.withData("redirect", deeplink)
        track.send()
        supportFragmentManager.beginTransaction().replace(R.id.webkit_page_container, WebkitPageFragment.newInstance(intent.data)).commit()
    }

    companion object {
        const val REDIRECT_PREFIX_DEEPLINK_SCHEME = "payments://webview?url="
        const val OPEN_BANKING_FLOW = "open_banking"
    }
}

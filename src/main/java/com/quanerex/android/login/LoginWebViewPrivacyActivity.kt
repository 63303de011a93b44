/*
 * Shows a WebView, titled with the generic header string, for the URL passed in the intent.
 */
package com.quanerex.android.login

import android.os.Bundle
import com.quanerex.android.login.webview.domain.LoginWebViewConfiguration

/**
 * Activity used to present privacy information webViews.
 */
class LoginWebViewPrivacyActivity : LoginAbstractWebViewActivity() {

    override val challengeUrl: String
        get() = getUrlFromIntent(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty URL leaves the screen without a WebView fragment.
        challengeUrl.takeIf { it.isNotEmpty() }?.let {
            showWebViewFragment(LoginWebViewConfiguration(it,
                getString(R.string.login_generic_web_view_header_title)))
        }
    }
}

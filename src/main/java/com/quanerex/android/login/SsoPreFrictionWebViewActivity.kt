/*
 * Configures a login challenge web view: it builds the page URI with fixed display parameters,
 * gets challenge URIs from DeepLinkUtils, and picks its starting URL and challenge from the intent
 * before any fallback.
 */
package com.quanerex.android.login

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.shared.deeplink.DeepLinkUtils
import com.quanerex.android.login.webview.domain.WebViewConfig

class SsoPreFrictionWebViewActivity : LoginAbstractChallengeWebViewActivity() {

    override fun buildSsoUri(webViewConfig: WebViewConfig): Uri {
        val uriBuilder = DeepLinkUtils.webKitUriBuilder(webViewConfig.url, "none")
            .appendQueryParameter("collaborator_validation_mode", "fend")
        uriBuilder.appendQueryParameter("bar_visibility", "gone")
        // The status bar colour parameter is added only when whiteStatusBar is true; otherwise the
        // parameter is left out.
        if (webViewConfig.whiteStatusBar) {
            uriBuilder.appendQueryParameter("status_bar_color", "ffffff")
        }
        return uriBuilder.appendQueryParameter("bar_title", webViewConfig.title)
            .build()
    }

    override fun buildChallengeUri(
        resource: ChallengeResponseResource,
        challenge: ChallengeResponseResource.Challenge
    ): Uri {
        return DeepLinkUtils.completeChallengeUri(resource, challenge)
    }

    /**
     * The URL from the intent is used only when setChallengeBackground() returns null.
     */
    override fun getInitialUrl() = setChallengeBackground() ?: intent.getUrlExtra()

    override fun restoreChallengeState(savedInstanceState: Bundle?) {
        // A challenge carried by the intent takes precedence over the saved one, and if neither
        // exists nothing is restored.
        val initialUrl = intent.getChallengeExtra() ?: savedInstanceState?.getSavedChallenge()
        initialUrl?.let { restoreChallenge(it) }
    }

    companion object
}

/*
 * Opens a social-login challenge URL from the launching intent in a web view fragment and
 * overrides how the web-view deep link is built. The query parameters select the engine, turn
 * authentication off, use a spinner, drop the left bar button and make the header transparent,
 * white and flat.
 */
package com.quanerex.android.login

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.login.webview.domain.LoginWebViewConfiguration

class LoginWebViewSocialLoginActivity : LoginAbstractWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing is shown when the intent yields an empty URL.
        getChallengeUrl()
            .takeIf(String::isNotEmpty)
            ?.let { url ->
                showWebViewFragment(
                    LoginWebViewConfiguration(url = url)
                )
            }
    }

    override fun buildWebViewUri(webViewConfig: LoginWebViewConfiguration): Uri {
        val builder = Uri.parse("exampleapp://webview/").buildUpon()
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("authentication_mode", "none")
            .appendQueryParameter("use_web_title", "false")
            .appendQueryParameter("url", webViewConfig.url)
            .appendQueryParameter("loading_mode", "spinner")
            .appendQueryParameter("bar_left_button_style", "none")

        // The top bar is gone for restyled app configurations and visible otherwise.
        builder.appendQueryParameter(
            "bar_visibility",
            if (webViewConfig.appRestyled) "gone" else "visible"
        )

        return builder
            .appendQueryParameter("container_transparent", "true")
            .appendQueryParameter("bar_elevation", "none")
            .appendQueryParameter("bar_color", "ffffff")
            .appendQueryParameter("back_button_for_transparent_header", "true")
            .build()
    }

    /**
     * The URL comes from the launching intent; onCreate treats an empty result as nothing to show.
     */
    override fun getChallengeUrl(): String = intent.getUrlFromIntent()
}

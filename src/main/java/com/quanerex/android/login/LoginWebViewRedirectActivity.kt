/*
 * Shows the challenge URL carried by the launching intent in a web view, appending a
 * transparent-header back-button action to the pages of the inherited page config. The help header
 * appears only when the intent's data has login_version set to 2.
 */
package com.quanerex.android.login

import android.os.Bundle
import com.quanerex.android.login.webview.actions.TransparentHeaderBackButtonAction
import com.quanerex.android.login.webview.domain.LoginWebViewConfiguration
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig

class LoginWebViewRedirectActivity : LoginAbstractWebViewActivity() {

    /**
     * The parent's page list is kept and webViewActions is added after it.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return super.extendsPageConfig().apply {
            this.pages = this.pages + listOf(webViewActions)
        }
    }

    val webViewActions = TransparentHeaderBackButtonAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty URL leaves the activity without a web view fragment.
        getChallengeUrl()
            .takeIf(String::isNotEmpty)
            ?.let { url ->
                val showHelpHeader = intent.data?.getQueryParameter("login_version") == "2"

                showWebViewFragment(
                    LoginWebViewConfiguration(
                        url = url,
                        showHelpHeader = showHelpHeader,
                        accessibilityHelpHeader = getString(StringResourceIds.login_help_button_content_description)
                    )
                )
            }
    }

    override fun getChallengeUrl(): String = intent.getUrlFromIntent()
}

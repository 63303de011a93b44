/*
 * Supplies the page setup for the enter-code-only step, whose path extends the enter-code path
 * matched by its own configuration. The interceptor list is chosen once in init from a remote
 * feature flag, so a flag change affects only instances created afterwards. The resulting config
 * carries interceptors but no native actions. Unlike the enter-code and enter-phone pages, the
 * list is not passed through filterSessionlessInterceptors.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.configurator

import com.quanerex.android.authchallenges.commons.webview.interceptors.ChallengesWebViewInterceptor
import com.quanerex.android.authchallenges.data.AuthChallengesRepository
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * WebKit Page Configuration for Phone Validation Enter Code Only WebView.
 *
 * The sessionless interceptor is only added when its feature flag is enabled.
 */
internal class PVEnterCodeValidationOnlyWebkitPageConfiguration : WebkitPageExtensionConfigurator() {

    override fun matcher() = urlMatcher
    override fun pageConfig() = webkitConfig

    private val urlMatcher = UrlMatcher(
        host = "www.payments.example",
        path = "/signup/challenge/phone-validation/enter-code-only"
    )

    private val webkitConfig: WebkitPageConfig

    init {
        AuthChallengesRepository()
        val interceptorsList = if (
            FeatureFlagChecker.isFeatureEnabled(
                "is_auth_challenges_pv_only_sessionless_webviews_enabled",
                true
            )
        ) {
            listOf(ChallengesWebViewInterceptor())
        } else {
            // With the flag off, the page is configured with no page interceptors at all.
            emptyList()
        }
        webkitConfig = WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                pageInterceptors = interceptorsList
            )
        )
    }
}

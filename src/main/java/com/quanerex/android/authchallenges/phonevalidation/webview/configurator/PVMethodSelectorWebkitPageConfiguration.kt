/*
 * Supplies the page setup for the method-selector step of phone validation through matcher() and
 * pageConfig(). Construction reads a remote feature flag once and fixes the interceptor list for
 * the instance's lifetime. The config gets no native actions. Unlike the enter-code and
 * enter-phone pages, the interceptor is added directly rather than through
 * filterSessionlessInterceptors.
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
 * WebKit Page Configuration for Phone Validation Method Selector WebView.
 *
 * The sessionless interceptor is only added when its feature flag is enabled.
 */
internal class PVMethodSelectorWebkitPageConfiguration : WebkitPageExtensionConfigurator() {

    override fun matcher() = urlMatcher
    override fun pageConfig() = webkitConfig

    private val urlMatcher = UrlMatcher(
        host = "www.payments.example",
        path = "/signup/challenge/phone-validation/method-selector"
    )

    /**
     * Declared without an initializer. As a val it must be assigned exactly once, which the init
     * block does after the flag check has picked the list.
     */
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
            emptyList()
        }
        webkitConfig = WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                pageInterceptors = interceptorsList
            )
        )
    }
}

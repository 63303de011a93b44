/*
 * Binds a URL matcher to a page setup for the enter-code step of phone validation. matcher() and
 * pageConfig() hand the framework two fixed objects built at construction. Pages that match the
 * host and path get three SMS native actions. They also get the challenges interceptor, passed
 * through AuthChallengesInterceptors.filterSessionlessInterceptors.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.configurator

import com.quanerex.android.authchallenges.AuthChallengesInterceptors
import com.quanerex.android.authchallenges.commons.webview.interceptors.ChallengesWebViewInterceptor
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsCodeListenerAction
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsDetectionStartAction
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsStopAction
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator

internal class PVCodeValidationWebkitPageConfiguration : WebkitPageExtensionConfigurator() {

    /**
     * Both overrides return fields that are set during construction, so they yield the built
     * objects only once the constructor has finished.
     */
    override fun matcher() = urlMatcher
    override fun pageConfig() = webkitConfig

    /**
     * Host and path are matched literally. This path is a prefix of the enter-code-only path,
     * which has its own configuration.
     */
    private val urlMatcher = UrlMatcher(
        host = "www.payments.example",
        path = "/signup/challenge/phone-validation/enter-code"
    )

    private val webkitConfig = WebkitPageConfig(
        nativeActions = listOf(
            SmsDetectionStartAction(),
            SmsStopAction(),
            SmsCodeListenerAction(),
        ),
        interceptors = WebkitPageInterceptors(
            pageInterceptors = AuthChallengesInterceptors.filterSessionlessInterceptors(
                ChallengesWebViewInterceptor(),
            )
        )
    )
}

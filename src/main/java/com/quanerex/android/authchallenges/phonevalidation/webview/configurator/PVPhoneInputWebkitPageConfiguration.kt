/*
 * Supplies the page setup for the enter-phone step of phone validation, matched on a literal host
 * and path. init builds five SMS native actions and the challenges interceptor. As on the
 * enter-code page, the interceptor is passed through
 * AuthChallengesInterceptors.filterSessionlessInterceptors. The action set is that page's three
 * actions plus SmsAppHashAction and SmsAvailabilityAction. Everything is built once per instance
 * and returned by matcher() and pageConfig().
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.configurator

import com.quanerex.android.authchallenges.AuthChallengesInterceptors
import com.quanerex.android.authchallenges.commons.webview.interceptors.ChallengesWebViewInterceptor
import com.quanerex.android.authchallenges.phonevalidation.utils.AppSignatureHelper
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsAppHashAction
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsAvailabilityAction
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsCodeListenerAction
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsDetectionStartAction
import com.quanerex.android.authchallenges.phonevalidation.webview.actions.SmsStopAction
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator

/**
 * WebKit Page Configuration for Phone Validation Phone Input WebView.
 */
internal class PVPhoneInputWebkitPageConfiguration : WebkitPageExtensionConfigurator() {

    override fun matcher() = urlMatcher
    override fun pageConfig() = webkitConfig

    private val urlMatcher = UrlMatcher(
        host = "www.payments.example",
        path = "/signup/challenge/phone-validation/enter-phone"
    )

    private val webkitConfig: WebkitPageConfig

    init {

        // One helper instance is created per configuration and handed only to SmsAppHashAction.
        val appSignatureHelper = AppSignatureHelper()
        val actions = listOf(
            SmsAppHashAction(appSignatureHelper),
            SmsAvailabilityAction(),
            SmsDetectionStartAction(),
            SmsStopAction(),
            SmsCodeListenerAction()
        )
        // Built with the same call and argument as the enter-code page's interceptors.
        val interceptors = WebkitPageInterceptors(
            pageInterceptors = AuthChallengesInterceptors.filterSessionlessInterceptors(
                ChallengesWebViewInterceptor(),
            )
        )
        webkitConfig = WebkitPageConfig(
            nativeActions = actions,
            interceptors = interceptors
        )
    }
}

/*
 * Attaches SwapSignUpDPSNativeAction to pages whose URL the matcher accepts. The matcher and the
 * config are built once per instance, and both overrides return those same objects on every call.
 */
package com.quanerex.android.meliuser.blocker.webview.configurer

import com.quanerex.android.meliuser.blocker.webview.actions.SwapSignUpDPSNativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator

class SwapSignupDPSPageConfiguration : WebkitPageExtensionConfigurator() {

    /**
     * The host pattern accepts only the omega, beta or www subdomain, and the path pattern escapes
     * each of its slashes.
     */
    private val pageRule = UrlMatcher(
        "(omega|beta|www)\\.wallet-app\\.example",
        "\\/registration-meliuser\\/api\\/userblocker-rules\\/mp\\/restriction\\/swap"
    )
    private val pageConfig = WebkitPageConfig(listOf(SwapSignUpDPSNativeAction()))

    override fun matcher(): UrlMatcher = pageRule
    override fun pageConfig(): WebkitPageConfig = pageConfig
}

/*
 * App-wide webkit extension that offers a NetworkSpeedAction as a native action and an empty
 * default interceptor set.
 */
package com.quanerex.android.loyalty.webview.appextension

import com.quanerex.android.loyalty.webview.action.NetworkSpeedAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

class LoyaltyAppExtension : WebkitAppExtensionConfigurator() {
    /**
     * Both are built once per extension instance, so every getter call returns the same objects.
     */
    private val interceptors: WebkitPageInterceptors = WebkitPageInterceptors()
    private val actionList: List<PageNativeActionsApi> = listOf(NetworkSpeedAction())
    override fun getInterceptors(): WebkitPageInterceptors {
        return interceptors
    }

    override fun getNativeActions() = actionList
}

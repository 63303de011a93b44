package com.quanerex.android.mlwebkit.page.interceptors.bridgeconnect

import com.quanerex.android.mlwebkit.component.util.WebAppInfoProvider
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.page.tracker.error.WebkitIssueTracker

/**
 * Listen web application info received from interface method `MLWebKitJs.getWebAppInfo`
 * Responsible to save when WebApplicationInfo is received from web application to send to issue tracker
 *
 */
internal class GetWebAppInfoInterceptor(
    private val webkitIssueTracker: WebkitIssueTracker,
    private val webAppInfoProvider: WebAppInfoProvider? = null,
) : WebApplicationInfoListener {

    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        // Stores the info first, then adds each entry of values to the issue tracker under its own
        // key.
        webkitIssueTracker.apply {
            webAppInfo = webApplicationInfo
            webApplicationInfo.values.forEach {
                issueTracker.setCustomKey(
                    key = it.key,
                    value = it.value,
                )
            }
        }
        // The provider is optional. When it is absent, only the tracker receives the info.
        webAppInfoProvider?.let {
            it.webAppInfo = webApplicationInfo
        }
    }

    /**
     * Holds no resources of its own.
     */
    override fun onCleared() {
        //Do Nothing
    }
}

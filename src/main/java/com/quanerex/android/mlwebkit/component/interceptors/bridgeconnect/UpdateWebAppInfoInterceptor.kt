package com.quanerex.android.mlwebkit.component.interceptors.bridgeconnect

import com.quanerex.android.mlwebkit.component.util.WebAppInfoProvider
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo

/*
Interceptor that stores the webapp information received when the Bridge JS connects.
 */
internal class UpdateWebAppInfoInterceptor(
    private val webAppInfoProvider: WebAppInfoProvider
) : WebApplicationInfoListener {
    /**
     * Updates the webapp information held by the provider.
     */
    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        webAppInfoProvider.webAppInfo = webApplicationInfo
    }
    /**
     * This method does nothing.
     */
    override fun onCleared() {
        // NOP
    }
}

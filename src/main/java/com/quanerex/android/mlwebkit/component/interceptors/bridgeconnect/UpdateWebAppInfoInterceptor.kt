package com.quanerex.android.mlwebkit.component.interceptors.bridgeconnect

import com.quanerex.android.mlwebkit.component.util.WebAppInfoProvider
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectInterceptor
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo

/*
Interceptor that stores the webapp information received when the Bridge JS connects.
 */
internal class UpdateWebAppInfoInterceptor(
    private val webAppInfoProvider: WebAppInfoProvider
) : BridgeConnectInterceptor {
    /**
     * Updates the webapp information held by the provider.
     */
    override fun onBridgeConnected(webApplicationInfo: WebApplicationInfo) {
        webAppInfoProvider.webAppInfo = webApplicationInfo
    }
    /**
     * This method does nothing.
     */
    override fun onBridgeDisconnected() {
        // NOP
    }
}

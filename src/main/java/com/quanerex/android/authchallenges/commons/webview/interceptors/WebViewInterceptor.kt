package com.quanerex.android.authchallenges.commons.webview.interceptors

import com.quanerex.android.authchallenges.emailvalidation.capabilities.BridgeWebViewAction
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener

/**
 * When the page has loaded without error, calls [methodName] on the page through the bridge the
 * page registered (see [BridgeWebViewAction]), so the page knows the native side is ready. Nothing
 * is called while no bridge is registered.
 */
class WebViewInterceptor(
    private val bridgeWebViewAction: BridgeWebViewAction,
    private val methodName: String
) : BridgeConnectedListener {

    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        if (error == null) {
            bridgeWebViewAction.scriptBridge?.callWebViewMethod(null, methodName)
        }
    }
}

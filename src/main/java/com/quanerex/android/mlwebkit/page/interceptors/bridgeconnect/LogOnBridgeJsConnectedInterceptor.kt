package com.quanerex.android.mlwebkit.page.interceptors.bridgeconnect

import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

/**
 * LogBridge JS connected interceptor
 * Listen web application info received from interface method `MLWebKitJs.getWebAppInfo`
 * Responsible to log left when WebApplicationInfo is received from web application
 *
 */
@Deprecated(message = "This class is deprecated and moved to component module. This will be removed in future versions.")
internal class LogOnBridgeJsConnectedInterceptor(
    private val webkitLogger: WebkitLogger
) : WebApplicationInfoListener {

    /**
     * Receiving any info means the bridge answered, so only the connection is logged and the
     * values are ignored.
     */
    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        webkitLogger.log("Successfully connected with Bridge JS.")
    }

    /**
     * Holds no state beyond the logger, so there is nothing to release.
     */
    override fun onCleared() {
        //Do Nothing
    }
}

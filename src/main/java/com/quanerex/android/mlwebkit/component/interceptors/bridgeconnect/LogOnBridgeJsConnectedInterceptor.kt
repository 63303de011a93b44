package com.quanerex.android.mlwebkit.component.interceptors.bridgeconnect

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

/**
 * This class is responsible for logging on Bridge JS successfully connected.
 *
 * @property loggerConfig the module config used to log.
 */
class LogOnBridgeJsConnectedInterceptor(
    private val loggerConfig: LoggerConfig
) : WebApplicationInfoListener {

    // Braces end the declaration here: without them the next line's `override` would be read
    // as the companion object's name.
    companion object {}

    /**
     * Logs the webkit and bridge versions and that the Bridge JS connected.
     */
    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        val params = linkedMapOf(
            "wk_native_version" to webApplicationInfo.values[WebApplicationInfo.Keys.WEBKIT_VERSION.value].orEmpty(),
            "bridge_version" to webApplicationInfo.values[WebApplicationInfo.Keys.BRIDGE_VERSION.value].orEmpty()
        )
        ComponentLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.CONFIGURATION,
            "",
            params
        )
        loggerConfig.logger?.info("Successfully connected with Bridge JS.")
    }

    /**
     * This method does nothing.
     */
    override fun onCleared() {
        // NOP
    }
}

/*
 * Logs a verbose life-cycle message and then has the view build its core configuration. The bridge
 * connection timeout handler given at construction is passed through to that build.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.logger.CoreLogger
import com.quanerex.android.mlwebkit.core.timeouts.BridgeConnectionTimeout
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

internal class CoreConfigurationBlock(
    private val view: WebKitView,
    private val onBridgeConnectionTimeout: BridgeConnectionTimeout
) {
    suspend fun run(): WebKitView.CoreConfiguration {
        CoreLogger.logger.log(WebkitLogLevel.VERBOSE, WebkitLogCategory.LIFE_CYCLE, "Starting the WebView", null)
        // The handler is passed on unchanged, and this class keeps no other state.
        return view.buildCoreConfiguration(onBridgeConnectionTimeout)
    }
}

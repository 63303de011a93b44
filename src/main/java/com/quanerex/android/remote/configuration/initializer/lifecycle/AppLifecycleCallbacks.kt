/*
 * Logs and then runs one injected callback when a screen starts or the app enters the foreground.
 */
package com.quanerex.android.remote.configuration.initializer.lifecycle

import com.quanerex.android.remote.configuration.initializer.tools.Logger

internal class AppLifecycleCallbacks(private val logger: Logger = Logger.DEFAULT, private val callback: () -> Unit) :
    ApplicationLifecycleCallbacks() {
    override fun onScreenStarted() {
        logger.info("Execute onScreenStarted")
        callback.invoke()
    }

    /**
     * Shares the callback with onScreenStarted, and the callback takes no arguments, so it cannot
     * tell which event fired.
     */
    override fun onAppForeground() {
        logger.info("Execute onAppForeground")
        callback.invoke()
    }
}

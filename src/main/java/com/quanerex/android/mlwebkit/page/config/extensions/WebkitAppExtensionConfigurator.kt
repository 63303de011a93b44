/*
 * Base class for app-wide extensions that supply native actions and interceptors. configure merges
 * them into WebkitConfigRegistry's app config through configureApp, and then logs them at verbose
 * level under the configuration category.
 */
package com.quanerex.android.mlwebkit.page.config.extensions

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.logger.PageConfigLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

abstract class WebkitAppExtensionConfigurator : Configurable {

    abstract fun getNativeActions(): List<NativeAction>

    abstract fun getInterceptors(): WebkitPageInterceptors

    /**
     * getNativeActions() and getInterceptors() are each called twice, once to register and once to
     * log, so they should return the same content each time.
     */
    override fun configure(context: Context) {
        WebkitConfigRegistry.configureApp {
            nativeActions = getNativeActions()
            // The interceptors become the whole component config, and configureApp forwards their
            // before-load interceptors to the global component config.
            componentConfig = getInterceptors()
        }
        PageConfigLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.CONFIGURATION,
            "Found and configured Webkit extensions for the application:",
            PageConfigLogger.collectConfigDetails(getNativeActions(), getInterceptors())
        )
    }
}

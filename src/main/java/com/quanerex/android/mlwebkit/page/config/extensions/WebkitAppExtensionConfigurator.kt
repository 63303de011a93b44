package com.quanerex.android.mlwebkit.page.config.extensions

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.logger.PageConfigLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

abstract class WebkitAppExtensionConfigurator : Configurable {

    abstract fun nativeActions(): List<WebkitJavascriptNativeAction?>

    abstract fun interceptors(): WebkitPageInterceptors

    /**
     * nativeActions() and interceptors() are each called twice, once to register and once to log,
     * so they should return the same content each time.
     */
    override fun configure(context: Context) {
        WebkitConfigRegistry.configureApp {
            nativeActions = nativeActions()
            interceptors = interceptors()
        }
        PageConfigLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.CONFIGURATION,
            "Found and configured Webkit extensions for the application:",
            PageConfigLogger.collectConfigDetails(nativeActions(), interceptors()).mapValues { E0.n(it.value) }
        )
    }
}

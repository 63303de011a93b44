/*
 * Adapts the Keepnite logger calls onto one initializer logger. Attributes are folded into the
 * message text. Error and log pairs become a new Throwable that carries the message, with the
 * original throwable as its cause.
 */
package com.quanerex.android.remote.configuration.initializer.tools

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.KeepniteLogger

class DelegatingLogger(
    private val delegate: InitializerLogger = InitializerLogger.Default
) : InitializerLogger, KeepniteLogger {

    override fun info(message: String) {
        delegate.info(message)
    }

    override fun info(message: String, attribute: Map<String?, Any?>) {
        delegate.info("$message: attribute $attribute")
    }

    override fun error(message: String, throwable: Throwable) {
        delegate.error(Throwable(message, throwable))
    }

    override fun log(message: String, throwable: Throwable) {
        delegate.error(Throwable(message, throwable))
    }

    /**
     * Only this overload also reports to app monitoring. The message-based overloads call the
     * delegate directly and do not reach it.
     */
    override fun error(ex: Throwable) {
        delegate.error(ex)

        AppMonitoring.errorTracking.addCustomError(ex)
    }
}

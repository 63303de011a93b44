/*
 * Implements the initializer logger with methods that record nothing.
 */
package com.quanerex.android.remote.configuration.initializer.tools

object NoOpLogger : InitializerLogger {
    override fun info(message: String) {}

    override fun error(ex: Throwable) {
        ex.message ?: ex.toString()
    }
}

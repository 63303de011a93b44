/*
 * Declares a refresh notifier that holds an initializer logger, which defaults to the shared
 * default logger.
 */
package com.quanerex.android.remote.configuration.initializer.tools

class LoggingNotifier(
    private val logger: InitializerLogger = InitializerLogger.Default
) : RefreshNotifier

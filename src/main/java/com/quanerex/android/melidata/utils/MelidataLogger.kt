package com.quanerex.android.melidata.utils

/**
 * The log of the tracking library: messages and errors go to the app's monitoring logs
 * ([AppMonitoringLogs]). [logger], [state] and [instance] are the same log, under the names the
 * library's classes use.
 */
object MelidataLogger {

    @JvmField
    val logger: Log = Log()

    @JvmField
    val state: Log = logger

    @JvmField
    val instance: Log = logger

    @JvmStatic
    fun getInstance(): Log = logger

    @JvmStatic
    fun logError(message: String, error: Throwable?) = logger.logError(message, error)

    @JvmStatic
    fun error(message: String, error: Throwable?) = logger.error(message, error)

    @JvmStatic
    fun reportError(error: Throwable, message: String, attributes: Map<String, Any?>) =
        logger.logException(error, message, attributes)

    /**
     * Writes to the monitoring logs.
     */
    class Log internal constructor() {
        fun d(message: String) = AppMonitoringLogs.debug(message)

        fun debug(message: String) = AppMonitoringLogs.debug(message)

        fun e(message: String) = AppMonitoringLogs.error(message)

        fun warn(message: String, throwable: Throwable) = AppMonitoringLogs.warning(message, throwable)

        fun error(message: String, error: Throwable?) {
            when (error) {
                null -> AppMonitoringLogs.error(message)
                is Exception -> AppMonitoringLogs.error(message, error)
                else -> AppMonitoringLogs.error(message, RuntimeException(error))
            }
        }

        fun logError(message: String, error: Throwable?) = error(message, error)

        fun logException(error: Throwable, message: String, attributes: Map<String, Any?>) {
            val exception = error as? Exception ?: RuntimeException(error)
            @Suppress("UNCHECKED_CAST")
            AppMonitoringLogs.error(message, exception, attributes.filterValues { it != null } as Map<String, Any>)
        }
    }
}

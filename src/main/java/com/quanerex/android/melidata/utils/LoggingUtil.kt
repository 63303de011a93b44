package com.quanerex.android.melidata.utils

internal class LoggingUtil {

    companion object {

        fun debug(message: String?) {
            // A null message throws NullPointerException here and is never logged.
            AppMonitoringLogs.debug(message!!)
        }

        fun error(message: String?) {
            AppMonitoringLogs.error(message!!)
        }

        @JvmStatic
        fun error(message: String, exception: Exception) {
            AppMonitoringLogs.error(message, exception)
        }

        /**
         * Logs an error message prefixed with a key, together with an associated exception.
         *
         * @param key: log message header
         * @param message: log message content
         * @param exception: exception related to the log message
         */
        fun error(key: String, message: String, exception: Exception) {
            // For example, key "sync" and message "timeout" are reported as "sync: timeout".
            AppMonitoringLogs.error("$key: $message", exception)
        }

        fun error(message: String, exception: Exception, attributes: Map<String, Any>) {
            AppMonitoringLogs.error(message, exception, attributes)
        }

        fun info(message: String?) {
            AppMonitoringLogs.info(message!!)
        }

        /**
         * Logs a warning message.
         *
         * @param message: log message content
         */
        @JvmStatic
        fun warning(message: String?) {
            AppMonitoringLogs.warning(message!!)
        }

        @JvmStatic
        fun warning(message: String?, throwable: Throwable?) {
            // Both arguments must be non-null. If either is null, it throws before anything is
            // logged.
            AppMonitoringLogs.warning(message!!, throwable!!)
        }
    }
}

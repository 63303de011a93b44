package com.quanerex.android.cardsminicard.cardwidget.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MiniCardLogger {

    companion object LoggerCompanion {

        /**
         * Logs an error [message] to the app monitoring.
         */
        fun logError(message: String) {
            AppMonitoring.logs.e(message)
        }

        /**
         * Returns true if the error logging is enabled.
         */
        fun isErrorLoggingEnabled() : Boolean {
            // The cards_minicard_log_errors flag defaults to false, so logging stays off unless
            // the flag is enabled.
            return FeatureFlagChecker.isFeatureEnabled("cards_minicard_log_errors", false)
        }
    }
}

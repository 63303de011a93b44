package com.quanerex.android.behavioral_sdk.behavioral.logging

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Bundles and acts as a centralized interface for the behavior
 * to log bugsnag errors for crash tracking.
 *
 * Enablement of the logging is controlled by the Keepnite Feature Flag "behavioral_bugsnag_logs_enabled".
 */
object ErrorLogger {

  fun logError(
    message: String,
    exception: Throwable
  ) {
    // The default is false, so nothing is logged unless the flag resolves to enabled.
    if (FeatureFlagChecker.isFeatureEnabled("behavioral_bugsnag_logs_enabled", false)) {
      // The message and the original exception are wrapped together, so the cause stays attached
      // to the tracked error.
      AppMonitoring.errorTracking.addCustomError(TrackableException(message, exception))
    }
  }
}

/*
 * Holds the AppMonitoring instance used for tracking, defaulting to the shared AppMonitoring
 * object.
 */
package com.quanerex.android.commons.crashtracking

import com.quanerex.android.app_monitoring.core.AppMonitoring

class CrashTrackMonitor(val appMonitoring: AppMonitoring = AppMonitoring)

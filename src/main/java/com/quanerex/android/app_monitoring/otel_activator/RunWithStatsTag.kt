package com.quanerex.android.app_monitoring.otel_activator

import android.net.TrafficStats

/** Runs [command] with the thread's network traffic tagged for TrafficStats. */
internal fun runWithStatsTag(command: Runnable) {
    try {
        TrafficStats.setThreadStatsTag(1330922828)
        command.run()
    } finally {
        // Clears in finally so the tag never outlives a throwing command.
        TrafficStats.clearThreadStatsTag()
    }
}

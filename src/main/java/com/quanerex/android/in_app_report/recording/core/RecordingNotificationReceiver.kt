/*
 * Stops ReportWidgetService whenever any broadcast reaches this receiver; the intent's action and
 * extras are never read.
 */
package com.quanerex.android.in_app_report.recording.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RecordingNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.stopService(Intent(context, ReportWidgetService::class.java))
    }
}

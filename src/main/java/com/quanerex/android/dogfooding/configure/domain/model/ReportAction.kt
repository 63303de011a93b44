/*
 * Sealed set of report actions: two carry the Activity or Context they need, and the dismissed
 * action is a singleton.
 */
package com.quanerex.android.dogfooding.configure.domain.model

import android.app.Activity
import android.content.Context

sealed class ReportAction {
    data class CaptureAndLaunchReportList(val activity: Activity) : ReportAction()
    data class LaunchLegacyReport(val context: Context) : ReportAction()
    object DismissedReportAction : ReportAction()
}

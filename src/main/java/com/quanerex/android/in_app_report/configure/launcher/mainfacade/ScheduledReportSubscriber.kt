/*
 * Forwards each scheduled report result unchanged to the callback given at construction. It lets a
 * plain lambda serve as the subscriber function.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportResult

internal class ScheduledReportSubscriber(
    private val callback: (ScheduledReportResult) -> Unit
) : (ScheduledReportResult) -> Unit {

    override fun invoke(result: ScheduledReportResult) {
        callback(result)
    }
}

/*
 * Forwards each ReportSuccess unchanged to the wrapped callback, mirroring
 * ScheduledReportSubscriber.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

internal class SuccessfulReportSubscriber(
    private val callback: (ReportSuccess) -> Unit
) : (ReportSuccess) -> Unit {

    override fun invoke(result: ReportSuccess) {
        callback(result)
    }
}

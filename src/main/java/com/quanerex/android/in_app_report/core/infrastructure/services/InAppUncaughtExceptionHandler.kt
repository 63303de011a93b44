package com.quanerex.android.in_app_report.core.infrastructure.services

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.in_app_report.core.domain.repositories.ApplicationFlowRepository
import com.quanerex.android.in_app_report.core.infrastructure.models.CrashReport
import com.quanerex.android.in_app_report.core.infrastructure.repositories.ApplicationFlowRepositoryImpl

/**
 * Handler for uncaught exceptions generated on the app.
 * @param applicationFlowRepository repository where the crash report of an uncaught exception is saved.
 * @param defaultHandler original uncaught exception handler to be executed after this process ends.
 * @param onUncaughtException callback invoked once the crash report has been saved.
 * */
class InAppUncaughtExceptionHandler(
    private val applicationFlowRepository: ApplicationFlowRepository,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val onUncaughtException: () -> Unit = {}
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Printed before anything else, so the trace is logged first.
        exception.printStackTrace()
        // A missing user id is stored as an empty string, and the report is saved before the
        // callback runs.
        CrashReport(
            appName = AppMonitoring.errorTracking.getAppInfo().appName,
            appVersion = AppMonitoring.errorTracking.getAppInfo().appVersion,
            userId = AppMonitoring.errorTracking.getUserId() ?: "",
            didTheAppCrash = true
        ).also {
            (applicationFlowRepository as ApplicationFlowRepositoryImpl).dataSource.saveCrashReport(it)
        }
        onUncaughtException()
        // Chained last, so the previous handler runs only after the report is saved and the
        // callback returns; a null previous handler is skipped.
        defaultHandler?.uncaughtException(thread, exception)
    }
}

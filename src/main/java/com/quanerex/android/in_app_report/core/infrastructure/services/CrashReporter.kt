/*
 * Acts as a thread's uncaught-exception handler: it prints the stack trace, launches an
 * UncaughtExceptionTask built from this reporter on the given scope and dispatcher, runs the
 * onUncaughtException callback, and then passes the exception to the wrapped handler if one was
 * supplied. The repository and context are public so the task can reach them.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services

import android.content.Context
import com.quanerex.android.i18n.intl.configurator.DependencyProvider
import com.quanerex.android.in_app_report.core.domain.repositories.ReportRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class CrashReporter(
    val context: Context,
    val applicationFlowRepository: ReportRepository,
    val handler: Thread.UncaughtExceptionHandler?,
    val coroutineScope: CoroutineScope = GlobalScope,
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val onUncaughtException: () -> Unit = DependencyProvider(11),
) : Thread.UncaughtExceptionHandler {

    /**
     * The flag is read once, when the reporter is constructed, and false is passed as the fallback
     * value.
     */
    val logsEnabled = FeatureFlagChecker.isFeatureEnabled("in_app_report_logs_enable", false)

    /**
     * Called when a thread terminates due to an uncaught exception
     * @param thread the thread that terminated due to an uncaught exception
     * @param exception the uncaught exception
     */
    final override fun uncaughtException(thread: Thread, exception: Throwable) {
        exception.printStackTrace()

        // The launch is not awaited, so the callback and the wrapped handler run before the task
        // finishes.
        coroutineScope.launch(backgroundDispatcher, block = UncaughtExceptionTask(this))

        onUncaughtException()

        handler?.uncaughtException(thread, exception)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Builds a ReportProtector from the shared report config and a dispatcher wrapping the
 * process-wide lifecycle scope. Coroutines it launches are therefore scoped to the whole
 * application process rather than to any single activity.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.in_app_report.configure.protection.ReportProtector
import com.quanerex.android.in_app_report.core.di.DependencyContainer
import com.quanerex.android.in_app_report.core.infrastructure.LifecycleScopeDispatcher

internal object InAppReportManagerSafeLaunch : () -> ReportProtector {
    /**
     * Each call builds a new dispatcher and a new protector; nothing is cached here.
     */
    override fun invoke(): ReportProtector {
        val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
        val dispatcher = LifecycleScopeDispatcher(lifecycleScope)
        return ReportProtector(DependencyContainer.reportConfig, dispatcher)
    }
}

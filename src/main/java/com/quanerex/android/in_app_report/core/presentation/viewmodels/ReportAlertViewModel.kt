/*
 * Handles the report alert: each of start, next, dismiss and navigate first logs a
 * CriticalViewAction through metricService, and navigate also opens the critical report and starts
 * the report flow. A dismiss after navigate leaves that flow in place, while a dismiss without it
 * cleans the flow.
 */
package com.quanerex.android.in_app_report.core.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quanerex.android.in_app_report.core.domain.repositories.ReportRepository
import com.quanerex.android.in_app_report.core.domain.services.ViewActionHandler
import com.quanerex.android.in_app_report.core.infrastructure.models.CriticalViewAction
import com.quanerex.android.in_app_report.core.infrastructure.repositories.ReportRepositoryImpl
import com.quanerex.android.in_app_report.core.navigation.ReportNavigator
import com.quanerex.android.in_app_report.core.navigation.ReportNavigatorImpl

class ReportAlertViewModel(
    private val navController: ReportNavigator,
    private val applicationFlowRepository: ReportRepository,
    private val metricService: ViewActionHandler
) : ViewModel() {
    /**
     * Set only by navigate and never reset, so once a report is started no later dismiss on this
     * instance cleans the flow.
     */
    private var dismissAction = false

    fun dismiss() {
        metricService.handleCriticalAction(CriticalViewAction.CLICK_DISMISS)
        if (!dismissAction) (applicationFlowRepository as ReportRepositoryImpl).applicationFlow.clean()
    }

    fun navigate(context: Context) {
        metricService.handleCriticalAction(CriticalViewAction.CLICK_REPORT)
        (navController as ReportNavigatorImpl).openCriticalReport(context, true)
        (applicationFlowRepository as ReportRepositoryImpl).applicationFlow.startReport()
        dismissAction = true
    }

    fun next() {
        metricService.handleCriticalAction(CriticalViewAction.CLICK_NEXT)
    }

    fun start() {
        metricService.handleCriticalAction(CriticalViewAction.SHOWN)
    }
}

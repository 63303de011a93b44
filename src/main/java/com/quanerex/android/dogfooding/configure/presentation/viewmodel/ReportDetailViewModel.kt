/*
 * Exposes the detail screen's state as a read-only StateFlow and fills it from a Report. The
 * screen calls processReport, which copies the report into a new ReportDetailUiState that
 * collectors then receive.
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.dogfooding.configure.DogfoodingStringRes
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReportDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(ReportDetailUiState())
    val uiState: StateFlow<ReportDetailUiState> = _uiState.asStateFlow()

    fun processReport(report: Report?) {
        // A null report leaves the previous state untouched, so the screen keeps whatever it
        // showed before.
        if (report == null) return

        viewModelScope.launch {
            // update applies the copy atomically. The numeric ids are turned into strings, the
            // detail title resource is set, and the action button is hidden on this screen.
            _uiState.update {
                it.copy(
                    createdAt = report.createdAt,
                    reportId = report.reportId,
                    userId = report.userId.toString(),
                    reportType = report.type,
                    deviceModel = report.deviceModel,
                    platform = report.platform,
                    status = report.status,
                    dogCaseId = report.dogCaseId,
                    lastActiveScreen = report.lastActiveScreen,
                    chatId = report.chatId.toString(),
                    application = report.app,
                    countryId = report.countryId,
                    description = report.description,
                    title = DogfoodingStringRes.detail_report,
                    isFabVisible = false,
                )
            }
        }
    }
}

/*
 * Builds the report screen's ReportViewModel for ViewModelProvider, passing it the use cases and
 * mappers given to this constructor; a request for any other class throws ClassNotFoundException.
 */
package com.quanerex.android.cash_rails.report.presentation.report.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.report.domain.GetReportUseCase
import com.quanerex.android.cash_rails.report.domain.SaveReportUseCase
import com.quanerex.android.cash_rails.report.presentation.report.ReportViewModel
import com.quanerex.android.cash_rails.report.presentation.report.mapper.ReportButtonAttrsMapper
import com.quanerex.android.cash_rails.report.presentation.report.mapper.ReportMapper

internal class ReportViewModelFactory(
    private val getReportAttrsMapper: ReportButtonAttrsMapper,
    private val saveReportAttrsMapper: ReportMapper,
    private val getReportUseCase: GetReportUseCase,
    private val saveReportUseCase: SaveReportUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so even a ReportViewModel subclass is refused, and this
        // check is what keeps the unchecked cast to T below valid.
        if (modelClass != ReportViewModel::class.java) {
            throw ClassNotFoundException(CREATE_VIEW_MODEL_ERROR)
        }

        // Arguments are passed by name, so each field reaches the parameter of the same name.
        return ReportViewModel(
            getReportUseCase = getReportUseCase,
            saveReportUseCase = saveReportUseCase,
            getReportAttrsMapper = getReportAttrsMapper,
            saveReportAttrsMapper = saveReportAttrsMapper
        ) as T
    }

    private companion object {
        const val CREATE_VIEW_MODEL_ERROR = "You should register your ViewModel here so as to create it"
    }
}

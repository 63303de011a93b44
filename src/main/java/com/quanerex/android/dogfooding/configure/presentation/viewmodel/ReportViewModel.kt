/*
 * Loads reports and drives the list screen. fetchReports streams results from the use case into a
 * StateFlow of ViewModelContract states, navigateToDetail opens the detail fragment for a chosen
 * report, and openReport sends a tracking event.
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.dogfooding.configure.DogfoodingIdRes
import com.quanerex.android.dogfooding.configure.domain.usecase.FetchReportsUseCase
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsReporter
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report
import com.quanerex.android.dogfooding.configure.presentation.fragments.ReportListDetailFragment
import com.quanerex.android.melidata.MeliDataTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.io.IOException

class ReportViewModel(
    private val fetchReportsUseCase: FetchReportsUseCase,
    private val dogfoodTracker: MetricsReporter,
) : ViewModel() {

    private val _uiState = MutableStateFlow<ViewModelContract>(NoOpViewModel)
    val uiState: StateFlow<ViewModelContract> = _uiState

    fun fetchReports() {
        viewModelScope.launch {
            // Resets to NoOpViewModel so that a refetch does not keep showing earlier results or
            // errors while it loads.
            _uiState.value = NoOpViewModel
            fetchReportsUseCase.execute()
                .catch { error ->
                    val failure = if (error is IOException) Failure.NetworkFailure.instance else Failure.UnknownError(error)
                    _uiState.value = ErrorState(failure = failure)
                }
                .collect { reports ->
                    _uiState.value = Success(list = reports)
                }
        }
    }

    fun navigateToDetail(report: Report, fragmentManager: FragmentManager) {
        val fragment = ReportListDetailFragment()
        val bundle = Bundle()

        // The report travels as a Parcelable in the fragment's arguments under the key
        // report_extra.
        bundle.putParcelable("report_extra", report)
        fragment.arguments = bundle

        fragmentManager.beginTransaction()
            .replace(
                DogfoodingIdRes.fragment_container_view,
                fragment,
                null,
            )
            .addToBackStack(null)
            .commit()
    }

    fun openReport() {
        MeliDataTracker
            .trackEvent("/dogfooding/open_report")
            .send()
    }
}

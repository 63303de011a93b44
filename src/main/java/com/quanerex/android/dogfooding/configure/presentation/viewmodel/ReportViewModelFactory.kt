package com.quanerex.android.dogfooding.configure.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dogfooding.configure.domain.usecase.FetchReportsUseCase
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsReporter

/**
 * Builds ReportViewModel with its use case and metrics reporter, which the default provider cannot
 * pass as constructor arguments.
 */
class ReportViewModelFactory(
    private val fetchReportsUseCase: FetchReportsUseCase,
    private val dogfoodTracker: MetricsReporter
) : ViewModelProvider.Factory {
    /**
     * Any other requested class, including a subtype of ReportViewModel, ends in
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Check if the class of the ViewModel being requested is ReportViewModel or one of its supertypes
        if (modelClass.isAssignableFrom(ReportViewModel::class.java)) {
            // Create and return an instance of ReportViewModel with the dependencies passed to the factory
            @Suppress("UNCHECKED_CAST")
            return ReportViewModel(fetchReportsUseCase, dogfoodTracker) as T
        }
        // Throw an IllegalArgumentException if the requested ViewModel class is not supported
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

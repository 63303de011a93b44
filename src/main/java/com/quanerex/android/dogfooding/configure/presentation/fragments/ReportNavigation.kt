/*
 * Turns a selected Report into a request to the list fragment's view model to open its detail
 * through the parent fragment manager.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report

class ReportNavigation(val fragment: ReportListFragment) : (Report) -> Unit {
    override operator fun invoke(report: Report) {
        fragment.viewModel.navigateToDetail(report, fragment.parentFragmentManager)
    }
}

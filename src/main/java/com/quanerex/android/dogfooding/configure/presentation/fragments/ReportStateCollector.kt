/*
 * Turns each report-list UI state into view changes on the fragment. A loading state shows and
 * starts the progress view. A success state hides progress, reveals the fab, and either shows the
 * empty view or fills the list. An error state hides progress and the fab, maps the failure to a
 * Throwable, and hands it to ErrorHandler with a retry action that refetches through the view
 * model. The collector keeps no state beyond its fragment and adapter references.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import android.view.View
import com.quanerex.android.dogfooding.configure.presentation.adapters.ReportListAdapter
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.ErrorState2
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.Failure
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.NoOpViewModel
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.Success2
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.ViewModelContract
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector para el estado de UI de la lista de reportes.
 *
 * Referencia a ReportListFragment para acceder a
 * binding, fab, errorPresenter y viewModel.
 */
internal class ReportStateCollector(
    private val fragment: ReportListFragment,
    private val adapter: ReportListAdapter
) : FlowCollector<ViewModelContract> {

    /**
     * Called from the fragment's lifecycleScope coroutine, which runs on the main thread, so views
     * are touched directly.
     */
    override suspend fun emit(value: ViewModelContract) {
        // Read once per emission. It throws if the fragment's view has already been destroyed.
        val binding = fragment.binding

        when (value) {
            is NoOpViewModel -> {
                // Only the progress view changes here; every other view keeps the visibility the
                // previous state left.
                binding.reportListProgress.apply {
                    visibility = View.VISIBLE
                    start()
                }
            }
            is Success2 -> {
                fragment.fab?.visibility = View.VISIBLE
                binding.reportListProgress.apply {
                    stop()
                    visibility = View.GONE
                }

                // An empty list shows the empty view only. The RecyclerView's visibility and
                // adapter contents are left unchanged.
                if (value.data.isEmpty()) {
                    binding.emptyStateView.visibility = View.VISIBLE
                } else {
                    binding.emptyStateView.visibility = View.GONE
                    // The list is made visible explicitly before the new data is submitted.
                    binding.reportRv.visibility = View.VISIBLE
                    adapter.submitList(value.data)
                }
            }
            is ErrorState2 -> {
                binding.reportListProgress.apply {
                    stop()
                    visibility = View.GONE
                }
                // While the error view is shown the fab is hidden. Only a later success state
                // shows it again.
                fragment.fab?.visibility = View.GONE

                binding.listReportsErrorView.visibility = View.VISIBLE
                // Inicializa el presenter de errores
                fragment.errorPresenter
                val container = binding.listReportsErrorView
                val failure = value.failure
                // Retrying calls fetchReports again, and its new states come back through this
                // same collector.
                val onRetry = { fragment.viewModel.fetchReports() }

                // There is no else branch, so this covers every Failure case. Network and server
                // failures become new exceptions carrying only a message; for example, server code
                // 503 yields "Server error: 503". An unexpected error passes its original
                // throwable through.
                val error: Throwable = when (failure) {
                    is Failure.NetworkError -> IOException("Network connection error")
                    is Failure.ServerError -> Exception("Server error: ${failure.code}")
                    is Failure.UnexpectedError -> failure.throwable
                }

                // The error UI is drawn into listReportsErrorView, and the screen action invokes
                // onRetry when triggered.
                ErrorHandler.showError(
                    container,
                    error,
                    ErrorContextBuilder("DOGFOODING", 1, "ReportListScreen").build(),
                    ScreenAction(action = { onRetry() })
                )
            }
        }
    }
}

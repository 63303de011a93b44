/*
 * Supplies what ReportListFragment needs, chosen by a fixed kind code. Two kinds build objects
 * from the fragment's context, and the third triggers a reload. The view model factory is
 * assembled by hand as a chain: an API from the dependency container, then a repository, then a
 * fetch use case with "dogfooding" metrics, then the factory.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import com.quanerex.android.dogfooding.configure.core.di.ConfigureDi
import com.quanerex.android.dogfooding.configure.core.di.DependencyContainer
import com.quanerex.android.dogfooding.configure.domain.usecase.FetchReportsUseCase
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsReporterImpl
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.NamespacedMetrics
import com.quanerex.android.dogfooding.configure.infrastructure.services.api.ReportApi
import com.quanerex.android.dogfooding.configure.infrastructure.services.impl.ReportRepositoryImpl
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.ReportViewModelFactory

/**
 * Providers used by [ReportListFragment]: 0 builds the configurer, 1 builds the view model
 * factory, any other value reloads the reports.
 */
class ReportListFactory(val fragment: ReportListFragment, val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // requireContext throws if the fragment is not attached, so kinds 0 and 1 must be
                // invoked after attachment.
                val context = fragment.requireContext()
                return ConfigureDi.provide(context)
            }
            1 -> {
                val context = fragment.requireContext()
                // Each call creates a new ReportApi and a new repository; nothing is cached
                // between invocations.
                val reportApi = DependencyContainer.configuration.value.create(ReportApi::class.java)
                val repository = ReportRepositoryImpl(reportApi, context)
                val fetchReportsUseCase = FetchReportsUseCase(repository, NamespacedMetrics("dogfooding"))
                val metricsReporter = MetricsReporterImpl()
                return ReportViewModelFactory(fetchReportsUseCase, metricsReporter)
            }
            else -> {
                fragment.viewModel.fetchReports()
                // Unit is returned only to satisfy the Any return type; callers of this kind use
                // the reload as a side effect.
                return Unit
            }
        }
    }
}

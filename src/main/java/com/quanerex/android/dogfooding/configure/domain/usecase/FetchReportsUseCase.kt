/*
 * Exposes the repository's report list as a flow, passing each emitted list through reverseLimited
 * and sending any failure to the metrics tracker.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import com.quanerex.android.dogfooding.configure.domain.metrics.MetricsTracker
import com.quanerex.android.dogfooding.configure.infrastructure.services.repositories.SettingsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FetchReportsUseCase(
    private val reportRepository: SettingsRepository,
    private val metrics: MetricsTracker
) {

    fun execute() = reportRepository.getReportList()

        .map { it.reverseLimited() }

        .catch {
            // catch handles exceptions from the repository flow and the map above, tracks them,
            // and then lets the flow complete normally, so collectors never see the error.
            metrics.trackApiEvent(
                eventName = GET_EVENTS_EVENT_NAME,
                data = it,
                category = DOGFOODING_CATEGORY
            )
        }
}

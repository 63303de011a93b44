package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.pj

import kotlinx.coroutines.flow.FlowCollector

/** Runs the screen text request through the repository and emits its result. */
class ScreenTextFlow(val repository: PJRepositoryImpl) {
    /**
     * Emits one value per call: whatever repository.request returns for a new ScreenTextRequest.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.request(ScreenTextRequest(repository)::invoke))
    }
}

package com.quanerex.android.wallet.home.api.instantActions.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeToFinishActionsUseCaseInvoke2(
) {
    /**
     * Writes nothing to the collector, so starting the flow emits no value.
     */
    suspend operator fun invoke(
        collector: FlowCollector<*>,
    ) {
        // Nothing to do when the flow starts.
    }

}

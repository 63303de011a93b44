/*
 * Suspending callback that takes a flow collector and a throwable, touches neither, and so sends
 * nothing further to the collector.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeToFinishActionsUseCaseInvoke4() {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        // Nothing to do on completion.
    }
}

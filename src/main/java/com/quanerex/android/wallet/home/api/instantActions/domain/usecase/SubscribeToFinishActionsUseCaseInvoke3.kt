/*
 * Suspending handler that takes a flow collector and a throwable; it only calls toString on the
 * error and emits nothing.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeToFinishActionsUseCaseInvoke3() {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        error.toString()
    }
}

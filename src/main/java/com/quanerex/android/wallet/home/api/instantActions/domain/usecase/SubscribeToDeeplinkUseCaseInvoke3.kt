/*
 * Suspending handler that takes a flow collector and a throwable, uses neither, and returns at
 * once without emitting.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeToDeeplinkUseCaseInvoke3(
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        // Errors are ignored.
    }
}

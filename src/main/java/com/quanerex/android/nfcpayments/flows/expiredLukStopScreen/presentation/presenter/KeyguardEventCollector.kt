package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects keyguard events emitted by the shared keyguard repository and
 * prepares the replenishment service once the user is verified.
 */
internal class KeyguardEventCollector(
    private val presenter: ExpiredLukStopPresenter
) : FlowCollector<KeyguardState> {
    override suspend fun emit(value: KeyguardState) {
        Log.d("ExpiredLukStopPresenter", "Received keyguard state: $value")
        // Locked states are only logged and cause no action.
        when (value) {
            is KeyguardState.KeyguardLocked -> Unit
            is KeyguardState.KeyguardVerified -> {
                // Launched rather than awaited, so emit returns at once and a slow preparation
                // does not hold back later keyguard states.
                presenter.scope.launch {
                    presenter.prepareReplenishmentService()
                }
                Unit
            }
        }
    }
}

package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigRepositoryImpl
import com.quanerex.android.nfcpayments.core.status.watcher.banking.BankingStatusWatcher
import com.quanerex.android.nfcpayments.core.utils.CounterUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Increments the NFC button access counter of every check in the current banking status
 * that has a non-negative limit and is eligible.
 */
internal class HandleReadyStatusAction(
    private val subscriber: NfcButtonClickSubscriberImpl
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no current banking state nothing is counted. Each check passing both filters is
        // incremented once per call.
        BankingStatusWatcher.currentState?.checks
            ?.filter { it.limit() >= 0 }
            ?.filter { it.isEligible() }
            ?.let { checks ->
                checks.forEach {
                    // Counters are kept per check, so a check key "x" increments
                    // "nfc_button_access_counter_x".
                    CounterUtils.increment((subscriber.semaphoreConfigRepository as SemaphoreConfigRepositoryImpl).storage, "nfc_button_access_counter_" + it.key())
                }
            }
    }
}

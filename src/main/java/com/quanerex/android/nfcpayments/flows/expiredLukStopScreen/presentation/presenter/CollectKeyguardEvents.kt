package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import com.quanerex.android.nfcpayments.core.payment.domain.KeyguardEventsRepository

/**
 * Observes keyguard events emitted by the shared payment flow and hands them
 * to a [KeyguardEventCollector].
 */
internal suspend fun ExpiredLukStopPresenter.collectKeyguardEvents() {
    // collect suspends until the flow completes or this coroutine is cancelled, and each state
    // goes to the collector.
    KeyguardEventsRepository.events.collect(KeyguardEventCollector(this))
}

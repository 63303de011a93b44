/*
 * Implements NewCardTracker by holding a ClockState, a fresh one by default, exposed to the
 * module, with no other members.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.track

import com.quanerex.android.nfcpayments.core.utils.ClockState

/**
 * Implementation of [NewCardTracker]
 *
 */
internal class TokenizationTrackerImpl(
    internal val tokenizationTimeUtil: ClockState = ClockState(),
) : NewCardTracker {

    companion object
}

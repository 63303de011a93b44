/*
 * A logout step that resets the shared sequence clock to 1 so counting restarts after logout.
 */
package com.quanerex.android.nfcpayments.core.session.logout.actions

import com.quanerex.android.nfcpayments.core.session.action.SessionAction
import com.quanerex.android.nfcpayments.core.utils.ClockState

/**
 * Action to reset the sequence clock
 */
internal class TokenizationTimeLogoutAction(
    private val tokenizationTimeUtil: ClockState,
) : SessionAction {
    override suspend fun execute() {
        tokenizationTimeUtil.sequenceClock = 1
    }
}

/*
 * Maps coroutine timeouts raised as TimeoutCancellationException to a failed Mg configuration
 * state.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.timeout

import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.MgErrorHandler
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutErrorHandler: MgErrorHandler {
    /**
     * Matches by type only, so subclasses of TimeoutCancellationException count too; unlike the
     * passcode handler, no blocking follows.
     */
    override fun canHandle(throwable: Throwable): Boolean = throwable is TimeoutCancellationException

    override fun getConfigurationState(): MgConfigurationState = MgConfigurationState.FAILURE
}

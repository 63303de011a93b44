/*
 * Maps an error code to an action by asking the factory's strategies in list order and using the
 * first that matches.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode

internal class CpsInitErrorResolver(
    private val cpsInitErrorHandlerFactory: CpsInitErrorHandlerFactory
) {

    /**
     * Yields null when no strategy matches; getAction runs only on the matched strategy, so
     * counters and blockers change only then.
     */
    fun resolve(errorCode: CpsInitErrorCode?): CpsInitAction? =
        cpsInitErrorHandlerFactory
            .getHandlers()
            .firstOrNull { it.matches(errorCode) }
            .also {
                // Runs whether or not a match was found.
                Log.debug("NFC-INIT")
            }
            ?.getAction()
}

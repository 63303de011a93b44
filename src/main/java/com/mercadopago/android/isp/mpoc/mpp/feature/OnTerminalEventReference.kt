/*
 * Handles the terminal creation callback, which yields either a Terminal or a
 * TerminalCreationFailure. A terminal is stored on the provider and reported with the time elapsed
 * since terminalCreationStartTime. A failure is forwarded as a TerminalCreationFailedEvent with
 * its cause and exception. The isTerminalCreating flag is cleared after any branch.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalCreatedEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalCreationFailedEvent
import com.nordarex.tsdk.api.Terminal
import com.nordarex.tsdk.api.callbacks.TerminalCreationFailure
import java.util.Calendar

class OnTerminalEventReference(private val provider: NordaRexProviderImpl) {

    operator fun invoke(terminal: Terminal?, exception: TerminalCreationFailure?) {
        if (terminal != null) {
            provider.terminal = terminal

            // -1 when no start time was recorded
            provider.terminalCreationStartTime?.let {
                // Example: creation started at 2000 ms and finished at 2300 ms gives an
                // executionTime of 300.
                provider.postEvent(
                    TerminalCreatedEvent(
                        executionTime = Calendar.getInstance().timeInMillis - it
                    )
                )
            } ?: provider.postEvent(TerminalCreatedEvent(executionTime = -1L))

            provider.terminalCreationStartTime = -1L
        } else {
            if (exception != null) {
                provider.postEvent(
                    TerminalCreationFailedEvent(exception.cause, exception.exception)
                )
            } else {
                // Neither a terminal nor a failure was passed.
                provider.postEvent(ErrorEvent("Unexpected Event"))
            }
        }
        provider.isTerminalCreating = false
    }
}

/*
 * A callable handed out as a retry callback; each invocation launches a coroutine in the
 * activity's lifecycle scope that emits a Retry event.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RetryAction(
    val activity: TicketContainerActivity
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.emitUiEvent(UiEvent.Retry)
        }
    }
}

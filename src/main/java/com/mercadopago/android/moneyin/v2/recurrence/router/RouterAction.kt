/*
 * A callback the router activity hands to error and redirect handlers; invoking it acts on that
 * activity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Type 0 retries loading the router; any other type closes the screen.
class RouterAction(private val activity: RecurrenceRouterActivity, private val type: Int): () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // Reuses the accountId and externalAccountId read in onCreate, launched in the
                // activity's lifecycleScope.
                activity.lifecycleScope.launch {
                    activity.viewModel.processUiEvent(RecurrenceRouteUiEvent.RetryGetRouterUiEvent(activity.accountId,  activity.externalAccountId))
                }
            }
            else -> {
                activity.finish()
            }
        }

    }
}

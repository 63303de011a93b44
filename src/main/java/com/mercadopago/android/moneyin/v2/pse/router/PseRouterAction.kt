/*
 * Button action for the router screen: the retry code re-sends the router request through the view
 * model, and any other code closes the activity.
 */
package com.mercadopago.android.moneyin.v2.pse.router

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PseRouterAction(
    private val activity: PseRouterActivity,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            RETRY -> {
                activity.apply {
                    // Retry reuses the activity's current from, amount and bank id values.
                    val nextUiEvent = PseRouterUiEvent.RetryRouterUiEvent(from, amount, bankId)
                    // Runs in the activity's lifecycle scope, so it is cancelled if the activity
                    // is destroyed first.
                    lifecycleScope.launch {
                        viewModel.processUiEvent(nextUiEvent)
                    }
                }
            }
            else -> {
                activity.finish()
            }
        }
    }

    companion object {
        const val RETRY = 0
    }
}

/*
 * Callback bound to an activity and an integer code; invoking it sends a retry event carrying the
 * activity's source to the view model, or finishes the activity.
 */
package com.mercadopago.android.moneyin.v2.hubroute

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Action [RETRY] requests the route again; any other action type closes the screen.
 */
internal class HubRouteAction(
    private val activity: HubRouteActivity,
    private val actionType: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            RETRY -> {
                val uiEvent = HubRouteUiEvent.RetryGetRouteUiEvent(activity.fromSource)
                // Running on the activity's lifecycle scope cancels the request if the activity is
                // destroyed.
                activity.lifecycleScope.launch {
                    activity.viewModel.processUiEvent(uiEvent)
                }
            }
            else -> activity.finish()
        }
    }

    private companion object {
        /**
         * Only 0 retries; for example, 1 finishes.
         */
        const val RETRY = 0
    }
}

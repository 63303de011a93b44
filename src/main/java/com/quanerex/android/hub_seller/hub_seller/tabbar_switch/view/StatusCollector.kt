/*
 * Turns each status from the view model into a change on the given activity. Loading shows the
 * progress layout, and the two error kinds go to the activity's shared showError with different
 * error contexts. Both tab results end the activity, but TabOff first passes through a call in the
 * ml_qualtrics module.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.utils.ScreenVisibility
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import kotlinx.coroutines.flow.FlowCollector

// Reacts to each switch status emitted by the view model.
class StatusCollector(private val activity: TabbarSwitchActivity) : FlowCollector<TabbarSwitchViewModel.SwitchStatus> {
    override suspend fun emit(value: TabbarSwitchViewModel.SwitchStatus) {
        // InitialState does nothing, so the screen keeps the content layout that onCreate already
        // showed.
        when (value) {
            is TabbarSwitchViewModel.SwitchStatus.Loading -> {
                activity.setScreenVisibility(ScreenVisibility.LOADING)
            }
            is TabbarSwitchViewModel.SwitchStatus.ServerError -> {
                // Server errors and failed requests both go through showError and differ only in
                // the ErrorContext passed.
                TabbarSwitchActivity.showError(
                    activity,
                    TabbarSwitchActivity.serverErrorContext,
                    value.error
                )
            }
            is TabbarSwitchViewModel.SwitchStatus.FailedRequestError -> {
                TabbarSwitchActivity.showError(
                    activity,
                    TabbarSwitchActivity.failedRequestErrorContext,
                    value.error
                )
            }
            is TabbarSwitchViewModel.SwitchStatus.InitialState -> {}
            is TabbarSwitchViewModel.SwitchStatus.TabOff -> {
                // TabOff passes the activity and an InterceptConfiguration built from two fixed
                // strings, with finishing the activity as the trailing lambda rather than a direct
                // call.
                com.quanerex.android.ml_qualtrics.core.b.a(
                    activity,
                    InterceptConfiguration(
                        "QUALTRICS_TARGETING_GROUP_ID_PLACEHOLDER",
                        "QUALTRICS_INTERCEPT_ID_PLACEHOLDER"
                    ),
                ) { activity.finish() }
            }
            is TabbarSwitchViewModel.SwitchStatus.TabOn -> {
                // TabOn closes the screen at once.
                activity.finish()
            }
        }
    }
}

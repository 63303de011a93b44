/*
 * Invoked with action 0, it switches the activity to its content screen and returns Unit. Any
 * other action returns a new view model factory for the activity, so callers must cast the Any
 * result.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.utils.ScreenVisibility

class ActivityAction(private val activity: TabbarSwitchActivity, val action: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                activity.setScreenVisibility(
                    ScreenVisibility.CONTENT
                )
                Unit
            }
            else -> {
                TabbarSwitchViewModelFactories.ViewModelFactory(activity)
            }
        }

    }
}

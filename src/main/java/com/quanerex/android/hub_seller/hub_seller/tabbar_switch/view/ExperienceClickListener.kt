/*
 * Handles a click on the tab bar switch by sending a tracking event for the given experience
 * string, then asking the activity's view model to switch. Action 0 requests turn_off and any
 * other value requests turn_on. The event path and data are the same in both branches, so the
 * event does not record which way the switch went.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import android.view.View
import com.quanerex.android.melidata.MeliDataTracker

class ExperienceClickListener(
    val experience: String,
    private val activity: TabbarSwitchActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                MeliDataTracker.trackEvent("/home_seller/tabbar_switch")
                    .withData(
                        mapOf(
                            "experience" to experience
                        )
                    )
                    .send()
                activity.viewModel.value.switch("turn_off", activity)
            }
            else -> {
                MeliDataTracker.trackEvent("/home_seller/tabbar_switch")
                    .withData(
                        mapOf(
                            "experience" to experience
                        )
                    )
                    .send()
                activity.viewModel.value.switch("turn_on", activity)
            }
        }
    }
}

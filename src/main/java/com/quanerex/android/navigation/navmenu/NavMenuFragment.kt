/*
 * Navigation menu fragment whose only logic is picking which Flox setup registers the menu's
 * bricks and events.
 */
package com.quanerex.android.navigation.navmenu

import com.quanerex.android.navigation.base.NavBaseFragment
import com.quanerex.android.navigation.base.NavigationAction
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository

class NavMenuFragment : NavBaseFragment() {

    override fun getFlowId() = "navigation_menu_mp"

    override fun getSectionId() = "navigation_menu_mp"

    override fun getDeeplink(): String? = null

    override fun getTitle() = "container_id"

    override fun createConfigurator(): NavigationAction {
        // Read on each call: with the new badge enabled the LoyaltyV2 setup is used, otherwise the
        // default one.
        return if (NotificationCountRepository.isNewBadgeEnabled()) {
            LoyaltyV2NavMenuFloxSetup()
        } else {
            DefaultNavMenuFloxSetup()
        }
    }
}

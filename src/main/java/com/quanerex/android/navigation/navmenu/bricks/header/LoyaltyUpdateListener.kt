/*
 * Handles loyalty picture updates from the event bus. When the bundle carries a "loyalty_url"
 * string, the URL is stored on the current HeaderState profile. If a navigation component exists,
 * a DrawerRefreshTask is also registered so the drawer rebuilds with the new picture.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.navigation.NavigationHolder
import com.quanerex.android.drawer.behaviour.DrawerBehaviour
import com.quanerex.android.drawer.behaviour.DrawerRefreshTask

class LoyaltyUpdateListener(val profileListener: HeaderMarker) :
    Subscriber {
    override fun onEvent(bundle: Bundle) {
        val loyaltyUpdate = "loyalty_url";
        val url = bundle.getString(loyaltyUpdate)
        // A bundle without the key is ignored entirely. A missing profile skips the URL update but
        // still triggers the drawer refresh.
        if (url != null) {

            val profile = HeaderState.instance.userProfileSetup

            if (profile != null) {
                profile.setProfilePictureUrl(url)
            }
            NavigationHolder.component?.let { component ->
                val behaviour = component as DrawerBehaviour
                DrawerBehaviour.register(DrawerRefreshTask(behaviour))
            }
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<SubscriberDispatcher> {
        return SubscriberDispatcher::class.java
    }

    companion object
}

/*
 * Runs loyalty setup when configured: it first prepares the drawer header for a logged-in user,
 * then registers the loyalty broadcast receiver.
 */
package com.quanerex.android.loyalty.config

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.loyalty.datamanager.LoyaltyDataManager

class LoyaltyConfigurer : Configurable {
    override fun configure(context: Context) {
        LoyaltyDrawerSetup.initialize(context)
        LoyaltyDataManager.registerBroadcastReceiver(context)
    }
}

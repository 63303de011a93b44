/*
 * Routes an incoming link to one of two home screens and then closes itself. The new home activity
 * opens when the "sp_cdp_flow" flag is on (off by default) or when the link path is exactly
 * "/homev2". Otherwise the older home activity opens, and both receive the link data unchanged.
 */
package com.quanerex.android.singleplayer.billpayments.redirect

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.home.HomeActivity
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeActivity

class BillPaymentsRouterActivity : AbstractBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data

        val isCDPFlowEnabled = FeatureFlagChecker.isFeatureEnabled(this, "sp_cdp_flow", false)

        val isNewDeeplink =
            data?.path == "/homev2"

        if (isCDPFlowEnabled || isNewDeeplink) {
            val intent = Intent(this, NewHomeActivity::class.java).setData(data)
            startActivity(intent)
            // Finishing takes the router off the back stack, so Back does not land on this empty
            // screen.
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java).setData(data)
            startActivity(intent)
            finish()
        }
    }
}

/*
 * Ends the swap flow in a fixed order. It logs out with a reason tag and drops the cached callback
 * in BlockerUtils, so SwapFlowFinishActivity cannot run it afterwards. It then tracks the logout,
 * reads the exit deeplink from a string resource and starts it with task-clearing flags. Last, it
 * turns off transition animations and finishes, so there is no visible step in between.
 */
package com.quanerex.android.meliuser.blocker.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.meliuser.MeliuserStringIds
import com.quanerex.android.meliuser.blocker.utils.BlockerUtils
import com.quanerex.android.meliuser.common.tracking.EventTracker2

/**
 * Logs the user out and opens the swap flow exit deeplink in a fresh task.
 */
class SwapFlowLogoutActivity(
    private val meliDataTracker: EventTracker2 = EventTracker2(),
) : AppCompatActivity() {
    private companion object {
        const val TRACKING_EVENT_KEY = "/meliuser/blocker/swap/logout"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AuthenticationInstance.logout("swap_flow_blocker")
        // Discards any pending blocker callback instead of executing it.
        BlockerUtils.cachedValue = null
        meliDataTracker.trackEvent(TRACKING_EVENT_KEY)
        val redirectUri = getString(MeliuserStringIds.meliuser_swap_flow_exit_deeplink_mp)
        val intent = SafeIntent(this, Uri.parse(redirectUri)).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK; together they empty the target
            // task before the deeplink activity becomes its root.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        // Zero for both resource ids turns off the enter and exit animations.
        overridePendingTransition(0, 0)
        finish()
    }
}

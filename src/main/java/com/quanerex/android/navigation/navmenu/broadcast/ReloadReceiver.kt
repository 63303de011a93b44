/*
 * Reacts to the RELOAD_NAVIGATION broadcast for the attached fragment. A resumed fragment asks its
 * presenter to request sections at once; in any other state only isRefreshNeeded is set, so the
 * reload can happen later.
 */
package com.quanerex.android.navigation.navmenu.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.quanerex.android.navigation.base.NavBaseFragment

class ReloadReceiver : BroadcastReceiver() {

    /**
     * While this is null, every broadcast is ignored.
     */
    var fragment: NavBaseFragment? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == RELOAD_ACTION) {
            fragment?.let {
                if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    it.navigationPresenter?.requestSectionsNavigation()
                } else {
                    it.isRefreshNeeded = true
                }
            }
        }
    }

    companion object {
        const val RELOAD_ACTION = "RELOAD_NAVIGATION"
    }
}

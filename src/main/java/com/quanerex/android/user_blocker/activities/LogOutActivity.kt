/*
 * Logs the user out as soon as it is created. It then opens the exit deeplink in a new, cleared
 * task, resets the shared navigation state and stores false under the async flag key.
 */
package com.quanerex.android.user_blocker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.utils.LinkableNavigator
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences

class LogOutActivity : BaseMvvmActivity() {
    companion object
    final override fun getScreenName(): String? = null
    final override fun getExtraView(): View? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logout runs before navigation so the exit screen opens with the session already ended.
        AuthenticationInstance.logout("user_blocker")

        LinkableNavigator.navigate(
            Linkable.Builder(
                "deeplink",
                getString(R.string.user_blocker_exit_deeplink)
            ).apply {
                shouldRemoveTransition = true
                // New task plus clear task removes the blocker screens from the back stack.
                intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.build(),
            this
        )

        NavigationState2.getInstance().reset()

        UserBlockerPreferences.getInstance(this).setBoolean(
            "USER-BLOCKER-ASYNC", false
        )
    }
}

package com.quanerex.android.mobile_actions.core.common

import android.content.Intent
import android.net.Uri
import com.quanerex.android.mobile_actions.core.common.launcher.ActivityLauncher
import com.quanerex.android.mobile_actions.core.common.launcher.IntentProvider
import com.quanerex.android.mobile_actions.core.common.launcher.LaunchActivityAction

/**
 * The "/pop_to_root" common action: goes back to the app's root screen (the home of the action's
 * own scheme), closing the screens opened over it.
 */
class PopToRootAction(actionDeeplink: Uri) : LaunchActivityAction(
    ActivityLauncher.Normal(
        IntentProvider.Implicit(
            Uri.parse("${actionDeeplink.scheme}://home"),
            false,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    )
)

package com.quanerex.android.mobile_actions.core.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.common.launcher.ActivityLauncher
import com.quanerex.android.mobile_actions.core.common.launcher.IntentProvider
import com.quanerex.android.mobile_actions.core.common.launcher.LaunchActivityAction

/**
 * Opens a screen: the one a deeplink leads to, an activity class, or a ready intent. The router
 * falls back to it for a deeplink that has no registered action.
 *
 * @property registerPush whether the caller asked for this push to be registered; the router's
 * fallback passes false.
 */
class PushAction private constructor(
    launcher: ActivityLauncher,
    val registerPush: Boolean,
) : LaunchActivityAction(launcher) {

    /**
     * Views [deeplink] with [context] as extras, in this app when one of its screens handles it,
     * else in any app that can.
     */
    constructor(deeplink: Uri, context: Bundle?, registerPush: Boolean) : this(
        ActivityLauncher.Normal(IntentProvider.Implicit(deeplink, false), context),
        registerPush
    )

    constructor(clazz: Class<out Activity>, extras: Bundle?) : this(
        ActivityLauncher.Normal(IntentProvider.Explicit(clazz), extras),
        true
    )

    constructor(intent: Intent) : this(ActivityLauncher.Normal(IntentProvider.Provided(intent)), true)
}

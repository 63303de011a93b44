/*
 * The action is built either from a callback string or from a Bundle that must hold a callback
 * entry. It checks three lock conditions. If any fails, it runs the callback through the action
 * executor and reports false. Otherwise it opens the app lock screen by deep link, passes the
 * callback along as an extra, and reports true.
 */
package com.quanerex.android.security.security_preferences

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.quanerex.android.user_blocker.behaviours.BehaviourFlags

/**
 * Shows the app lock screen when the screen lock is enabled, the app is enrolled and
 * lock by default is enabled. Otherwise the callback action is executed directly.
 */
internal class ValidateAppLockAction(private val callback: String) : Action<Boolean> {

    /**
     * A null bundle or a missing callback key throws NullPointerException through the !! operator.
     */
    constructor(args: Bundle?) :
        this(args?.getString(PARAM_CALLBACK)!!)

    override suspend fun execute(client: ActionClient): Result<Boolean> {

        if (!ScreenLockManager.instance.isScreenLockEnabled() ||
            !ScreenLockManager.isEnrolledApp() ||
                !LockSettings.INSTANCE.enabledByDefaultLogout
        ) {
            // A successful executor result is mapped to false, so callers can tell that no lock
            // screen was shown. A failure passes through unchanged.
            return ActionExecutorHelper.execute(ActionExecutor, client, callback)
                .map { false }
        }

        val context = client.context
        BehaviourFlags.enabled = true
        val i = ViewIntentFactory.createViewIntent(context, URL_ROOT_APP_LOCK_SCREENLOCK)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // NEW_TASK allows the activity to start from a context that is not an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra(EXTERNAL_CALL_CALLBACK_EXTRA, callback)
        i.putExtra(ORIGIN_EXTRA, LOCK_SETTING_ORIGIN)
        i.putExtra(CALLER_ID_EXTRA, context.javaClass.name)
        context.startActivity(i)
        return Result.success(true)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object {
        private const val PARAM_CALLBACK = "callback"
        private const val URL_ROOT_APP_LOCK_SCREENLOCK = "security-ui://app-lock-screenlock"
        private const val EXTERNAL_CALL_CALLBACK_EXTRA = "success_callback_action"
        private const val ORIGIN_EXTRA = "from"
        private const val LOCK_SETTING_ORIGIN = "start"
        private const val CALLER_ID_EXTRA = "caller_id"
    }
}

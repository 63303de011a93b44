package com.quanerex.android.mobile_actions.core.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.launcher.ActivityLauncher
import com.quanerex.android.mobile_actions.core.common.launcher.IntentProvider
import com.quanerex.android.mobile_actions.core.ui.ClearingHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a screen as the first of a new task, so Back does not return to the screens before it:
 * [ClearingHistoryActivity] is started with the task cleared and opens the screen's intent.
 *
 * @property requestCode when set, the screen is started for a result with this code (from an
 * activity only).
 * @property skipConfirmation as the caller passed it (every caller passes true); this action asks
 * the user nothing either way.
 */
class PushClearingHistoryAction private constructor(
    private val target: IntentProvider,
    private val extras: Bundle?,
    val requestCode: Int?,
    val skipConfirmation: Boolean,
) : Action<Unit> {

    /**
     * Views [uri] in this app when one of its screens handles it, else in any app that can.
     */
    constructor(uri: Uri, requestCode: Int?, skipConfirmation: Boolean) :
        this(IntentProvider.Implicit(uri, false), null, requestCode, skipConfirmation)

    constructor(clazz: Class<out Activity>, extras: Bundle?) :
        this(IntentProvider.Explicit(clazz), extras, null, true)

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> = withContext(Dispatchers.Main) {
        val context = client.context
        val provider = IntentProvider.Provided(clearingHistoryIntent(context))
        val launcher = requestCode?.let { ActivityLauncher.ForResult(provider, it) }
            ?: ActivityLauncher.Normal(provider)
        try {
            launcher.launch(context)
        } catch (e: ActivityNotFoundException) {
            Result.failure(e)
        }
    }

    private fun clearingHistoryIntent(context: Context): Intent {
        val screen = target.createIntent(context)
        extras?.let { screen.putExtras(it) }
        return Intent(context, ClearingHistoryActivity::class.java)
            .putExtra(INTENT_EXTRA, screen)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private companion object {
        /**
         * The extra ClearingHistoryActivity reads the screen's intent from.
         */
        const val INTENT_EXTRA = "intent_extra"
    }
}

/*
 * Ends a blocker flow. It reads the intent's dismiss and save_state query flags and the linkable
 * extras bundle. The next destination is the pending intent held in the shared NavigationState2,
 * or else the home deeplink in a fresh task. It may enqueue a dismiss worker and save redirect
 * data, then sends a FINISH event. After that it either runs the stored redirect action or starts
 * the next intent, and it clears the shared state last.
 */
package com.quanerex.android.user_blocker.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.data.sources.UserBlockerLocalDataSource
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import com.quanerex.android.user_blocker.workers.UserBlockerDismissWorker
import kotlinx.coroutines.launch

class FinishActivity : BaseMvvmActivity() {
    companion object
    final override fun getScreenName(): String? = null
    final override fun getExtraView(): View? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // False when the intent has no data URI or the parameter is absent.
        val dismissShield = intent.data?.getBooleanQueryParameter("dismiss", false) ?: false
        val generalInfo: Bundle? = intent.getBundleExtra("extra_bundle_linkable")
        // Null when the bundle or the key is missing; save_state is then ignored and the tracked
        // duration is "0".
        val timeDelay = generalInfo?.get("extra_expiration_delay") as Long?
        val state = NavigationState2

        // The stored pending intent is changed in place: clear-top and single-top bring an
        // existing target to the front, and the extra marks the return from the blocker.
        val nextIntent = state.getInstance().pendingIntent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("EXTRA_BLOCK_CALLBACK", true)
        } ?: SafeIntent(
            this,
            Uri.parse(getString(R.string.user_blocker_home_deeplink))
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // The next intent's URI as text, used both for the saved redirect data and for tracking.
        val deeplink = nextIntent.data?.toString().orEmpty()

        // context_id comes from the shared state's errorMessage, so it must be read here, before
        // the state is cleared at the end of onCreate.
        if (dismissShield) {
            val inputData = Data.Builder()
                .putString("flow_id", generalInfo?.get("flow_id") as String?)
                .putString("context_id", state.getInstance().errorMessage)
                .build()
            val workManager = WorkManager.getInstance()
            workManager.enqueue(
                OneTimeWorkRequest.Builder(UserBlockerDismissWorker::class.java)
                    .setInputData(inputData)
                    .setConstraints(Constraints.Builder().build())
                    .build()
            )
        }

        // Saves only when save_state is true and a delay extra exists; with save_state true but no
        // delay, nothing is stored.
        if (intent.data?.getBooleanQueryParameter("save_state", false) == true && timeDelay != null) {
            UserBlockerLocalDataSource(UserBlockerPreferences.getInstance(applicationContext))
                .saveRedirectData(timeDelay, deeplink)
        }
        // For example, a delay of 3000L is tracked as "3000".
        val delay = (timeDelay ?: 0L).toString()

        UserBlockerTracker.INSTANCE.sendEvent(
            "FINISH",
            null,
            null,
            null,
            null,
            mapOf(
                "deeplink" to deeplink,
                "dismiss_shield" to dismissShield.toString(),
                "duration" to delay
            )
        )

        // When a redirect URL is stored, only that action runs and nextIntent is never started.
        // The coroutine holds the captured URL value, so clearing redirectUrl below does not
        // affect it.
        state.getInstance().redirectUrl?.let {
            lifecycleScope.launch {
                ActionExecutor.execute(ActionClient(this@FinishActivity, true), it, null)
            }
        } ?: run {
            startActivity(nextIntent)
        }

        // Zero resources turn off the transition animation for this switch.
        overridePendingTransition(0, 0)

        // Only isActive takes a value from the intent (EXTRA_SHOULD_BLOCK, default false); the
        // lock, pending intent, redirect URL and error message are all cleared so the next flow
        // starts empty.
        state.getInstance().apply {
            isActive = this@FinishActivity.intent.getBooleanExtra("EXTRA_SHOULD_BLOCK", false)
            isLocked = false
            this.pendingIntent = null
            redirectUrl = null
            errorMessage = null
        }
    }
}

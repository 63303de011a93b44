/*
 * Runs the "continue" step of the blocker flow. When the feature flag is off or no callback is
 * present, it records an event, starts FinishActivity and closes itself. Otherwise it builds a
 * deeplink from a string resource plus the context id, puts the callback in a Bundle and runs both
 * through ActionExecutor in the activity's lifecycle scope. Every outcome is reported through
 * trackEvent.
 */
package com.quanerex.android.user_blocker.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.tracking.BlockerTracker
import kotlinx.coroutines.launch

internal class ContinueActivity : BaseMvvmActivity() {

    /**
     * The flag is read only on first access, so a change after that has no effect on this
     * instance.
     */
    private val featureFlag by lazy { BlockerFeatureFlags.continueEnabled }
    private val callbackData by lazy { getCallbackData() }

    override val screenName get() = "CONTINUE"
    override val extraView: View?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!featureFlag) {
            trackEvent("CONTINUE/SKIP", extraData = mapOf("label" to "continue_feature_flag_disabled"))
            FinishActivity.createIntent(this, isWindowTransitionRequired = false).let{
                startActivity(it)
            }
            finish()
            // Returning stops onCreate here, so no deeplink is built or executed after the
            // redirect.
            return
        }

        val callback = callbackData.callback
        if (callback == null) {
            trackEvent("CONTINUE/ERROR", "action_callback_null")
            FinishActivity.createIntent(this, isWindowTransitionRequired = false).let{
                startActivity(it)
            }
            finish()
            return
        }
        
        trackEvent("CONTINUE/START", "service_success")
        
        // The context id is added as a query parameter, and appendQueryParameter encodes its
        // value.
        val deeplink = Uri.parse(getString(R.string.user_blocker_action_continue_deeplink))
            .buildUpon()
            .appendQueryParameter("context_id",callbackData.contextId)
            .build()
            
        val extras = Bundle().apply {
            putString("callback", callback)
        }

        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed mid-execution.
        lifecycleScope.launch {
            runCatching {
                ActionExecutor.execute(ActionClient(this@ContinueActivity, true), deeplink, extras)
            }.onSuccess { _ ->
                trackEvent("CONTINUE/SUCCESS", "action_execution_success")
            }.onFailure { error ->
                trackEvent("CONTINUE/ERROR", "action_execution_error")
                // On failure the user is sent to FinishActivity, while a successful run leaves
                // this activity open.
                FinishActivity.createIntent(this@ContinueActivity, isWindowTransitionRequired = false).let{
                    startActivity(it)
                }
                finish()
            }
        }
    }

    /**
     * Only the event, label and extraData vary, and the five arguments between them are always
     * passed as null.
     */
    private fun trackEvent(event: String, label: String? = null, extraData: Map<String, String>? = null) {
        BlockerTracker.track(
            event,
            label,
            null,
            null,
            null,
            null,
            null,
            extraData,
        )
    }
}

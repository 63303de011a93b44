/*
 * Shows the in-app update shield screen and records how the user leaves it. onCreate builds the
 * collaborators, reads the description, deep link, feature flag and update type from the intent,
 * tracks a view and sets UpdateFlowScreen as the content. Each exit path tracks an
 * update_flow/shield/result event, calls the finish manager and then the superclass back handling.
 * onResume takes that exit at once unless the update type is a GoogleUpdate. A result for request
 * code 717 goes to the shield handler together with the stored deep link.
 */
package com.quanerex.android.inappupdates.core.presentation.components

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.inappupdates.R
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.action.UpdateChecker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowLauncher
import com.quanerex.android.inappupdates.core.presentation.googleflow.ShieldResultHandler
import com.quanerex.android.inappupdates.core.presentation.managers.FinishManager
import com.quanerex.android.inappupdates.module.InAppUpdatesModule

class UpdateFlowActivityV2 : AbstractActivity() {
    /**
     * Handed to the shield result handler when request 717 returns.
     */
    var deepLink: String? = null
    var description: String? = null
    /**
     * The lateinit fields are assigned in onCreate; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var finishManagerInAppUpdates: FinishManager
    /**
     * Sent as team_key in every tracked event; a null value becomes the string "null" through
     * toString.
     */
    var featureFlag: String? = null
    lateinit var googleFlowLauncher: GoogleFlowLauncher
    lateinit var inAppUpdateTracker: InAppUpdateTracker
    lateinit var shieldResultHandler: ShieldResultHandler
    var updateType: UpdateType? = null
    lateinit var checkUpdates: UpdateChecker

    /**
     * Calls super.onBackPressed directly, skipping this class's override, so only a safe_exit
     * event is tracked and not an extra exit. Here the finish manager runs before tracking.
     */
    fun finishSafely() {
        finishManagerInAppUpdates.finish()
        val map = mutableMapOf("result" to "safe_exit", "team_key" to featureFlag.toString())
        inAppUpdateTracker.trackEvent("update_flow/shield/result", map)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code of the shield flow
        if (requestCode == 717) {
            shieldResultHandler.handleResult(resultCode, deepLink, this)
        }
    }

    override fun onBackPressed() {
        val map = mutableMapOf("result" to "exit", "team_key" to featureFlag.toString())
        inAppUpdateTracker.trackEvent("update_flow/shield/result", map)
        finishManagerInAppUpdates.finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler gets its own InAppUpdateTracker, separate from the one assigned to
        // inAppUpdateTracker below.
        shieldResultHandler = ShieldResultHandler(InAppUpdateTracker())
        googleFlowLauncher = InAppUpdatesModule.provideGoogleFlowLauncher(this)
        checkUpdates = InAppUpdatesModule.provideUpdateChecker(applicationContext)
        inAppUpdateTracker = InAppUpdateTracker()
        finishManagerInAppUpdates = InAppUpdatesModule.provideFinishManager()
        description = intent.getStringExtra(getString(R.string.in_app_updates_description_intent))
        deepLink = intent.getStringExtra(getString(R.string.in_app_updates_deep_link))
        featureFlag = intent.getStringExtra(getString(R.string.in_app_updates_feature_flag))
        // extras is null when the intent carries none, and the safe cast drops any value that is
        // not an UpdateType; both cases fall back to the checker's policy.
        val extra = intent.extras?.get(getString(R.string.in_app_updates_updatetype_intent))
        // Falls back to the checker's update type when the intent carries none
        updateType = extra as? UpdateType ?: checkUpdates.updatePolicy.resolveUpdateType()
        val map = mutableMapOf(
            "shield_description" to description.toString(),
            "team_key" to featureFlag.toString()
        )
        inAppUpdateTracker.trackView("update_flow/shield/", map)
        setContent {
            UpdateFlowScreen(activity = this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is also true for a null updateType. The check runs on every resume, including the
        // first one after onCreate, so other update types leave the screen immediately.
        if (updateType !is GoogleUpdate) {
            val map = mutableMapOf("result" to "exit", "team_key" to featureFlag.toString())
            inAppUpdateTracker.trackEvent("update_flow/shield/result", map)
            finishManagerInAppUpdates.finish()
            super.onBackPressed()
        }
    }
}

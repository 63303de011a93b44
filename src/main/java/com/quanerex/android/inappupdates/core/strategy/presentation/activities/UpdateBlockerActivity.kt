/*
 * Shows a blocking screen that asks the user to update the app, taking the update type from the
 * launching intent or from the update policy. onCreate resolves that type, records a view event
 * and sets the exit provider. onResume fills in the title and wires up the button. Results that
 * come back with REQUEST_CODE are recorded as confirmed, postponed or failed. Back press records
 * an exit, calls the exit provider, and then finishes the activities below this one that share its
 * affinity.
 */
package com.quanerex.android.inappupdates.core.strategy.presentation.activities

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.inappupdates.R
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowTrackerHolder
import com.quanerex.android.inappupdates.core.presentation.managers.FlowManager
import com.quanerex.android.inappupdates.databinding.UpdateBlockerBinding
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.melidata.TrackType

class UpdateBlockerActivity: AbstractActivity() {

    private val moduleLazy = lazy { DependencyFactory.createGoogleFlow(this) }
    private val defaultUpdateTypeLazy = lazy { DependencyFactory.createUpdatePolicyAction(applicationContext) }
    private val trackerLazy = lazy { InAppUpdateTracker() }
    private val exitHandlerLazy = lazy { FlowManager() }
    /**
     * Holds its own InAppUpdateTracker instance, separate from trackerLazy; flow results are
     * recorded through this one.
     */
    private val flowLazy = lazy{ GoogleFlowTrackerHolder(InAppUpdateTracker()) }
    private var updateType: UpdateType? = null

    private val bindingLazy = lazy { UpdateBlockerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        // An UpdateType in the intent extra overrides the policy default. A missing extra, or one
        // of another type, falls back to the update type the policy resolves.
        updateType = (intent.extras?.get(getString(R.string.in_app_updates_force_intent)) as? UpdateType)
            ?: defaultUpdateTypeLazy.value.resolve()
        trackerLazy.value.track(TrackType.VIEW, "/in_app_updates/" + "update_blocker/showed", mutableMapOf("type" to "google_immediate"))
        // Back press invokes this provider, so setting it here makes that call finish this
        // activity.
        exitHandlerLazy.value.provider = { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Swaps the app-name placeholder in the title template for this app's label, and does so
        // again on every resume.
        bindingLazy.value.tvTitle.text = getString(R.string.in_app_updates_version_title_update_flow)
            .replace(getString(R.string.in_app_updates_app_name), packageManager.getApplicationLabel(applicationInfo).toString())
        bindingLazy.value.btnUpdateNow.setOnClickListener { initialize() }
    }

    /**
     * Only a GoogleUpdate starts a flow; with any other type, a tap does nothing. The flow is
     * started with REQUEST_CODE so that its result comes back to onActivityResult.
     */
    private fun initialize () {
        //Trigger Update
        (updateType as? GoogleUpdate)?.let {
            moduleLazy.value.createFlow(it).startFlow(it, this, REQUEST_CODE)
        }
    }


    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE) {
            // A result is recorded only when an update type was resolved in onCreate.
            updateType?.let {
                flowLazy.value.inAppUpdateTracker.run {
                    if (resultCode == RESULT_OK) {
                        trackConfirmUpdate("update_blocker/confirmed", mutableMapOf("type" to "google_immediate"))
                    } else {
                        // RESULT_CANCELED is recorded as "postponed"; any other code except
                        // RESULT_OK is recorded as "update_failed".
                        val result = if (resultCode == RESULT_CANCELED) "postponed" else "update_failed"
                        trackCancelUpdate("update_blocker/result", mutableMapOf("type" to "google_immediate", "result" to result))
                    }

                }
            }
        }

    }


    override fun onBackPressed() {
        trackerLazy.value.trackCancelUpdate("update_blocker/result", mutableMapOf("result" to "exit"))
        exitHandlerLazy.value.provider.invoke()
        finishAffinity()
    }

    companion object {
        /**
         * Links the started flow to its result in onActivityResult; results with other request
         * codes are not tracked.
         */
        private const val REQUEST_CODE = 718
        const val DEFAULT_CODE = 0
    }
}

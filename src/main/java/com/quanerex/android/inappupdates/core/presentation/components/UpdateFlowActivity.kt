/*
 * Shows a screen that asks the user to update the app, and records analytics for each choice the
 * user makes. onCreate builds its collaborators through DependencyFactory and reads the
 * description, deep link and feature flag from the intent. It takes the update type from the
 * intent, or from the resolver when the intent has none, and tracks a view. onResume shows and
 * wires the screen only for a GoogleUpdate; for any other type it tracks an exit, runs the finish
 * manager's provider and leaves. Button clicks go through UpdateFlowClickListener, which calls
 * back into exitSafely or reads this activity's public fields.
 */
package com.quanerex.android.inappupdates.core.presentation.components

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.inappupdates.LayoutIds
import com.quanerex.android.inappupdates.StringIds
import com.quanerex.android.inappupdates.ViewIds
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.action.UpdateTypeResolver
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.infrastructure.InAppUpdatesDefinitions
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowFactory
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowTrackerHolder
import com.quanerex.android.inappupdates.core.presentation.managers.FlowManager
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.melidata.TrackType

class UpdateFlowActivity : AbstractActivity() {

    /**
     * All lateinit fields are assigned in onCreate, so reading any of them earlier throws
     * UninitializedPropertyAccessException. UpdateFlowClickListener reads googleUpdateFlowFactory
     * and inAppUpdateTracker directly.
     */
    lateinit var checkUpdates: UpdateTypeResolver
    lateinit var googleUpdateFlowFactory: GoogleFlowFactory
    lateinit var shieldResultHandler: GoogleFlowTrackerHolder
    lateinit var inAppUpdateTracker: InAppUpdateTracker
    private lateinit var finishManagerInAppUpdates: FlowManager
    /**
     * Set once in onCreate; onResume uses it to decide whether the screen is shown, and the click
     * listener passes it to the immediate flow.
     */
    var updateType: UpdateType? = null
    /**
     * Sent as team_key in tracking; when it is null, toString() sends the text "null".
     */
    var featureFlag: String? = null
    private var description: String? = null
    private var deepLink: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 717 are handled here; any other code goes only to the
        // superclass.
        if (requestCode == 717) {
            // This tracker belongs to shieldResultHandler and is a separate instance from
            // inAppUpdateTracker.
            val tracker = shieldResultHandler.inAppUpdateTracker
            val link = deepLink
            if (resultCode == RESULT_OK) {
                tracker.trackEvent("update_flow/shield/confirmed", mutableMapOf("team_key" to "null"))
                // A null or empty deep link is not stored.
                if (!link.isNullOrEmpty()) {
                    // Store the deep link in the key-value store
                    val result = StorageProvider.getTransaction(
                        InAppUpdatesDefinitions.DEEPLINK_PROPERTY,
                        InAppUpdatesDefinitions.TEAM_ID
                    )
                    // Any non-Success storage result is silently dropped, and the cast throws
                    // ClassCastException if the store is not a DefaultKeyValueStore.
                    if (result is StorageResult2.Success) {
                        (result.value as DefaultKeyValueStore).put(link)
                    }
                }
            } else {
                // RESULT_CANCELED is tracked as "postponed"; any other code that is not RESULT_OK
                // is tracked as "update_failed".
                tracker.trackApp(
                    "update_flow/shield/result",
                    mutableMapOf(
                        "result" to if (resultCode == RESULT_CANCELED) "postponed" else "update_failed",
                        "team_key" to "null"
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        inAppUpdateTracker.trackApp("update_flow/shield/result", mutableMapOf("result" to "exit", "team_key" to featureFlag.toString()))
        // The finish manager's provider runs before the default back handling finishes the
        // activity.
        finishManagerInAppUpdates.provider.invoke()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set here because setupView looks up its views when onResume runs.
        setContentView(LayoutIds.in_app_updates_activity_update_flow)
        shieldResultHandler = GoogleFlowTrackerHolder(InAppUpdateTracker())
        googleUpdateFlowFactory = DependencyFactory.createGoogleFlow(this)
        checkUpdates = DependencyFactory.createUpdatePolicyAction(applicationContext)
        inAppUpdateTracker = InAppUpdateTracker()
        finishManagerInAppUpdates = DependencyFactory.getFinishManager()
        // The extra keys are string resources, so the sender must build its intent with the same
        // resource values.
        description = intent.getStringExtra(getString(StringIds.in_app_updates_description_intent))
        deepLink = intent.getStringExtra(getString(StringIds.in_app_updates_deep_link))
        featureFlag = intent.getStringExtra(getString(StringIds.in_app_updates_feature_flag))
        // A missing extra, or one that is not an UpdateType, makes the safe cast yield null, so
        // the resolver picks the type.
        updateType =
            intent.extras?.get(getString(StringIds.in_app_updates_updatetype_intent))
                as? UpdateType ?: checkUpdates.resolve()

        // Runs on every create, including recreation, so the view can be tracked more than once; a
        // missing description is sent as "null".
        inAppUpdateTracker.track(
            TrackType.VIEW,
            "/in_app_updates/" + "update_flow/shield/",
            mutableMapOf("shield_description" to description.toString(), "team_key" to featureFlag.toString())
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so listeners and texts are applied again each time the activity
        // returns to the foreground.
        when (updateType) {
            is GoogleUpdate -> setupView()
            else -> {
                inAppUpdateTracker.trackApp(
                    "update_flow/shield/result",
                    mutableMapOf("result" to "exit", "team_key" to featureFlag.toString())
                )
                finishManagerInAppUpdates.provider.invoke()
                // Calls the superclass directly, skipping this class's onBackPressed, so the exit
                // is tracked and the provider invoked only once.
                super.onBackPressed()
            }
        }
    }

    /**
     * Action codes given to the listener: 0 for the back arrow, 1 for cancel, 2 for update now.
     */
    private fun setupView() {
        findViewById<ImageView>(ViewIds.in_app_updates_iv_arrow_back_safe_exit).setOnClickListener(
            UpdateFlowClickListener(
                this,
                0
            )
        )
        findViewById<AndesButton>(ViewIds.in_app_updates_btn_cancel_safe_exit).setOnClickListener(
            UpdateFlowClickListener(
                this,
                1
            )
        )

        // Without a description, the text set in the layout stays.
        if (description != null) {
            findViewById<AndesTextView>(ViewIds.in_app_updates_tv_description).text =
                description
        }

        // Every occurrence of the app-name resource text in the title template is replaced with
        // the label of the installed app.
        findViewById<AndesTextView>(ViewIds.in_app_updates_tv_title).text =
            getString(StringIds.in_app_updates_version_title_update_flow).replace(
                getString(StringIds.in_app_updates_app_name),
                packageManager.getApplicationLabel(applicationInfo).toString()
            )

        findViewById<AndesButton>(ViewIds.in_app_updates_btn_update_now).setOnClickListener(
            UpdateFlowClickListener(
                this,
                2
            )
        )
    }

    /**
     * Runs the provider before tracking "safe_exit", then calls the superclass directly so the
     * "exit" tracking in onBackPressed does not also run.
     */
    fun exitSafely() {
        finishManagerInAppUpdates.provider.invoke()
        inAppUpdateTracker.trackApp(
            "update_flow/shield/result",
            mutableMapOf("result" to "safe_exit", "team_key" to featureFlag.toString())
        )

        super.onBackPressed()
    }
}

/*
 * Shows a full-screen update shield built from intent extras, records analytics through
 * ActionTracker, and closes itself unless the update type is a GoogleUpdate. onCreate must run
 * first: it fills the lateinit collaborators from InAppUpdatesModule and reads every extra before
 * setContent composes the shield. Each exit path (resume without a GoogleUpdate, back press,
 * onSafeExit) tracks a result event keyed by featureFlagKey and calls
 * finishManagerInAppUpdates.finish(). Results for request code 718 go to ShieldResultHandler
 * together with the deep link and flag key.
 */
package com.quanerex.android.inappupdates.core.presentation.components

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.inappupdates.R
import com.quanerex.android.inappupdates.core.action.ActionTracker
import com.quanerex.android.inappupdates.core.action.CheckUpdates
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowHandler
import com.quanerex.android.inappupdates.core.presentation.googleflow.ShieldResultHandler
import com.quanerex.android.inappupdates.core.presentation.managers.FinishManagerInAppUpdates
import com.quanerex.android.inappupdates.core.presentation.model.ContentAlignment
import com.quanerex.android.inappupdates.module.InAppUpdatesModule

class BrandedUpdateFlowActivity : AbstractActivity() {

    /**
     * These are assigned only in onCreate, so reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shieldResultHandler: ShieldResultHandler
    lateinit var inAppUpdateTracker: ActionTracker
    lateinit var checkUpdates: CheckUpdates
    lateinit var googleFlow: GoogleFlowHandler
    lateinit var finishManagerInAppUpdates: FinishManagerInAppUpdates
    /**
     * onResume uses this to decide whether the activity stays open, and a null value counts as not
     * a GoogleUpdate.
     */
    var updateType: UpdateType? = null
    var featureFlagKey: String? = null
    var optionalDescription: String? = null
    var deepLink: String? = null
    /**
     * Empty means no image key was supplied, which selects InAppUpdatesShieldContentOld.
     */
    var imageOdrKey: String = ""
    var contentAlignment: ContentAlignment = ContentAlignment.LEFT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws behind the system bars with a transparent status bar, so the shield content runs
        // edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        // The boolean argument is true only when the configuration's night bits equal
        // UI_MODE_NIGHT_NO.
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).e(
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
        )

        // The result handler gets its own ActionTracker instance, separate from
        // inAppUpdateTracker.
        shieldResultHandler = ShieldResultHandler(ActionTracker())
        googleFlow = InAppUpdatesModule.provideGoogleFlow(this)
        checkUpdates = InAppUpdatesModule.provideCheckUpdates(applicationContext)
        inAppUpdateTracker = ActionTracker()
        finishManagerInAppUpdates = InAppUpdatesModule.provideFinishManager()
        imageOdrKey = intent.getStringExtra(getString(R.string.in_app_updates_image_odr_key_intent)) ?: ""
        // valueOf is case-sensitive and throws on unknown names, and runCatching turns that into
        // null, so a missing extra and a value such as "left" both end up as LEFT.
        contentAlignment = intent.getStringExtra(getString(R.string.in_app_updates_alignment_intent))
            ?.let { runCatching { ContentAlignment.valueOf(it) }.getOrNull() }
            ?: ContentAlignment.LEFT
        optionalDescription = intent.getStringExtra(getString(R.string.in_app_updates_description_intent))
        deepLink = intent.getStringExtra(getString(R.string.in_app_updates_deep_link))
        featureFlagKey = intent.getStringExtra(getString(R.string.in_app_updates_feature_flag))
        // as? binds tighter than ?:, so a missing extra, or one that is not an UpdateType, falls
        // back to the provider's update type.
        updateType = intent.extras?.get(getString(R.string.in_app_updates_updatetype_intent)) as? UpdateType
            ?: checkUpdates.updateTypeProvider.getUpdateType()
        inAppUpdateTracker.trackView(
            "update_flow/shield/",
            mutableMapOf(
                "shield_description" to (optionalDescription ?: ""),
                "team_key" to (featureFlagKey ?: "")
            ))
        setContent {
            // showOptionalDescription is false for null, empty or whitespace-only text.
            val shieldData = ShieldData(
                showOptionalDescription = !optionalDescription.isNullOrBlank(),
                optionalDescription = optionalDescription.orEmpty(),
                imageOdr = imageOdrKey,
                contentAlign = contentAlignment
            )
            if (shieldData.imageOdr.isNotEmpty()) InAppUpdatesShieldContent(shieldData)
            else InAppUpdatesShieldContentOld(shieldData)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onCreate, so a non-Google type closes the shield as soon as it appears,
        // and again whenever the activity returns to the foreground.
        if (updateType !is GoogleUpdate) {
            inAppUpdateTracker.trackEvent(
                "update_flow/shield/result", mutableMapOf(
                    "result" to "exit",
                    "team_key" to (featureFlagKey ?: "")
                )
            )
            finishManagerInAppUpdates.finish()
            super.onBackPressed()
        }
    }

    /**
     * Unlike the other exits, finish() runs before the event is tracked, and the result is
     * recorded as safe_exit.
     */
    fun onSafeExit() {
        finishManagerInAppUpdates.finish()
        inAppUpdateTracker.trackEvent(
            "update_flow/shield/result", mutableMapOf(
                "result" to "safe_exit",
                "team_key" to (featureFlagKey ?: "")
            )
        )
        super.onBackPressed()
    }

    /**
     * Tracks the same exit event as onResume, then defers to the base class and passes its return
     * value on.
     */
    override fun handleOnBackPressed(): Boolean {
        inAppUpdateTracker.trackEvent(
            "update_flow/shield/result", mutableMapOf(
                "result" to "exit",
                "team_key" to (featureFlagKey ?: "")
            )
        )
        finishManagerInAppUpdates.finish()
        return super.handleOnBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored here once the base class has received them.
        if (requestCode == 718) {
            shieldResultHandler.handleResult(resultCode, deepLink, this, featureFlagKey)
        }
    }
}

/*
 * Decides on each activity start whether to divert the user to RedirectActivity, reuse a cached
 * redirect record, or enqueue a background worker. All decision state lives in the
 * NavigationState2 singleton, so every behaviour instance reads and writes the same flags,
 * redirect data and pending intent. That state goes into each instance-state bundle under fixed
 * keys and comes back from it. Restoring, and carrying the root intent, each depend on a feature
 * flag. onCreate and skipBlock set a one-shot skip that the next startUserBlocker call consumes.
 * Friction events are sent when a check collides with an active startup or when restored state
 * differs from the current state.
 */
package com.quanerex.android.user_blocker.behaviours

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Constraints
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flow_orchestrator.startup_commons.StartupStatus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.activities.RedirectActivity
import com.quanerex.android.user_blocker.models.RedirectData
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import com.quanerex.android.user_blocker.workers.UserBlockerRedirectWorker
import java.util.concurrent.ConcurrentHashMap

open class UserBlockerBehaviour : Behaviour {

    /**
     * Both are process-wide singletons, so changes made here are seen by every other screen using
     * them.
     */
    private val trackerBlock = UserBlockerTracker.INSTANCE
    private val statusBlock = NavigationState2.getInstance()

    /**
     * A one-shot flag: the next startUserBlocker call clears it and returns without checking.
     */
    private var shouldSkipBlock = false

    constructor() : super()

    /**
     * Used by CREATOR when the behaviour is rebuilt from a Parcel.
     */
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Enqueues one UserBlockerRedirectWorker run with an empty Constraints, so no network or
     * charging condition delays it.
     */
    private fun executeRequestOnBackground() {
        val manager = WorkManager.getInstance()
        val builder = OneTimeWorkRequest.Builder(UserBlockerRedirectWorker::class.java)
        builder.setConstraints(Constraints.Builder().build())
        manager.enqueue(builder.build())
    }

    /**
     * True when the host package name is known and differs from the package on the launching
     * intent. An intent with no explicit package (null) therefore counts as external.
     */
    private fun isExternalIntent(): Boolean {
        return context?.packageName != null && context?.packageName != activity?.intent?.`package`
    }

    /**
     * Matches on a substring of the target component's class name, not the exact name.
     */
    private fun isMobilePermissionsScreen(): Boolean {
        return activity?.intent?.component?.className?.contains(MOBILE_PERMISSIONS) == true
    }

    /**
     * The non-null assertions rely on shouldCheckBlock having confirmed activity and context. A
     * copy of the launching intent is kept in pendingIntent before the state is marked locked, so
     * the original destination survives the redirect. NO_HISTORY keeps RedirectActivity off the
     * back stack, and overridePendingTransition(0, 0) removes the transition animation.
     */
    private fun launchUserBlocker() {
        val context = context!!
        val activity = activity!!
        val intent: Intent = SafeIntent(context)
        intent.setClass(context, RedirectActivity::class.java)

        statusBlock.pendingIntent = activity.intent?.let { Intent(it) }
        statusBlock.isLocked = true

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Clears only when either value is set. For example, redirectUrl "a" with errorMessage null
     * nulls both and unlocks; with both already null, isLocked is left as it was.
     */
    private fun resetActionProperties() {
        if (statusBlock.redirectUrl != null || statusBlock.errorMessage != null) {
            statusBlock.redirectUrl = null
            statusBlock.errorMessage = null
            statusBlock.isLocked = false
        }
    }

    /**
     * Keys mirror saveStatusBlock. Missing booleans read false and missing strings read null.
     * pendingIntent is replaced only when the persist flag is on, so a saved root intent is
     * ignored if the flag is off at restore time.
     */
    private fun restoreStatusBlock(bundle: Bundle) {
        statusBlock.isActive = bundle.getBoolean("should_block")
        statusBlock.isLocked = bundle.getBoolean("is_blocker_running")
        statusBlock.redirectUrl = bundle.getString("action_callback")
        statusBlock.errorMessage = bundle.getString("action_context_id")
        statusBlock.isEnabled = bundle.getBoolean("should_recheck_on_background")
        if (shouldPersistRootIntent()) statusBlock.pendingIntent = bundle.getParcelable("root_intent")
    }

    private fun saveStatusBlock(bundle: Bundle) {
        bundle.putBoolean("should_block", statusBlock.isActive)
        bundle.putBoolean("is_blocker_running", statusBlock.isLocked)
        bundle.putString("action_callback", statusBlock.redirectUrl)
        bundle.putString("action_context_id", statusBlock.errorMessage)
        bundle.putBoolean("should_recheck_on_background", statusBlock.isEnabled)
        if (shouldPersistRootIntent()) bundle.putParcelable("root_intent", statusBlock.pendingIntent)
    }

    /**
     * While the blocker is locked, only an external intent can trigger a new check. The activity
     * and context null checks come before the feature-flag lookup that uses context.
     */
    private fun shouldCheckBlock(): Boolean {
        val shouldCheckBlock = AuthenticationInstance.isUserLogged && activity != null && context != null &&
                FeatureFlagChecker.isFeatureEnabled(context, USER_BLOCKER_FLAG, false) &&
                statusBlock.isActive && (!statusBlock.isLocked || isExternalIntent()) && !isMobilePermissionsScreen()
        // A check that would otherwise run is suppressed during startup and reported as friction
        // instead.
        if (shouldCheckBlock && StartupStatus.isActive()) {
            trackStartupFriction()
            return false
        }
        return shouldCheckBlock
    }

    private fun shouldPersistRootIntent(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            PERSIST_ROOT_INTENT,
            false
        )
    }

    private fun shouldRestoreStatus(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            RESTORE_STATUS_FROM_INSTANCE_STATE_FLAG,
            false
        )
    }

    /**
     * True when the saved running flag or callback differs from the live state. For example, live
     * isLocked false against a bundle true gives true.
     */
    private fun shouldTrackFriction(bundle: Bundle): Boolean {
        return statusBlock.isLocked != bundle.getBoolean("is_blocker_running") ||
                statusBlock.redirectUrl != bundle.getString("action_callback")
    }

    private fun startUserBlocker() {
        if (shouldSkipBlock) {
            shouldSkipBlock = false
            return
        }

        // The caller screen is recorded and stale redirect data cleared before the cached record
        // is read.
        if (shouldCheckBlock()) {
            trackCallerView(context)
            resetActionProperties()

            val context = context!!
            val preferences = UserBlockerPreferences.getInstance(context)
            // With no stored string, fromJson receives null and yields null, so the cache branch
            // is not taken.
            val localSafeRequest: RedirectData? = UserBlockerPreferences.gson.fromJson(
                preferences.getString("USER-BLOCKER-INFORMATION", null),
                RedirectData::class.java
            )

            // Cleared before any branch, so later starts skip the check until something sets
            // isActive again.
            statusBlock.isActive = false

            // Order matters: an active cached record only logs a cache load, then the async
            // preference sends the work to the worker, and only otherwise is the blocker screen
            // opened.
            when {
                localSafeRequest?.isActiveForCurrentUser() == true -> {
                    trackerBlock.sendEvent(
                        "REDIRECT/LOAD",
                        "cache",
                        null,
                        "behaviour",
                        trackerBlock.getScreenName(),
                        null
                    )
                }

                preferences.getBoolean("USER-BLOCKER-ASYNC", false) -> {
                    executeRequestOnBackground()
                }

                else -> {
                    launchUserBlocker()
                }
            }
        }
    }

    /**
     * Only Activity contexts are considered. An anonymous or local class has a null canonicalName
     * and is never recorded.
     */
    private fun trackCallerView(context: Context?) {
        if (context is Activity) {
            val simpleName: String? = context.javaClass.simpleName
            val canonicalName: String? = context.javaClass.canonicalName

            // Screens of this module are never recorded as the caller
            if (canonicalName == null || canonicalName.startsWith("com.quanerex.android.user_blocker")) return

            trackerBlock.screenName = simpleName
        }
    }

    private fun trackStartupFriction() {
        val screenName = trackerBlock.getScreenName()
        val activity: AppCompatActivity? = this.getActivity()
        val map = HashMap<String, Any>()
        // "no_apply" stands in when no caller screen has been recorded yet.
        map["activity"] = screenName ?: "no_apply"
        UserBlockerTracker.addActivityInfo(map, activity)
        map["is_blocker_running"] = NavigationState2.getInstance().isLocked.toString()
        UserBlockerTracker.FrictionTracker.sendFriction(
            "/user_blocker/block_behaviours",
            "startup_block_behaviours",
            map,
            screenName
        )
    }

    /**
     * After recreation, a bundle saved while the blocker was running makes the next start skip its
     * check.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) shouldSkipBlock = bundle.getBoolean("is_blocker_running")
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        // With the flag off, the bundle is ignored entirely and the live singleton state is kept.
        if (shouldRestoreStatus()) {
            if (shouldTrackFriction(bundle)) {
                val trackScreenName = trackerBlock.getScreenName()
                val activity: AppCompatActivity? = this.getActivity()
                // Only users whose id ends in 0 are tracked
                if (AuthenticationInstance.userId?.endsWith("0") == true) {
                    val rootIntentOfCurrentState: Intent? = NavigationState2.getInstance().pendingIntent
                    val rootIntentOfBundleState: Intent? = bundle.getParcelable("root_intent")
                    // toString on a null String yields "null", so absent values still appear as
                    // entries.
                    val map = ConcurrentHashMap<String, Any>()
                    map["activity"] = trackScreenName ?: "no_apply"
                    UserBlockerTracker.addActivityInfo(map, activity)
                    map["previous_state_is_blocker_running"] = NavigationState2.getInstance().isLocked.toString()
                    map["previous_state_should_recheck_on_background"] =
                        NavigationState2.getInstance().isEnabled.toString()
                    map["previous_state_should_block"] = NavigationState2.getInstance().isActive.toString()
                    map["previous_state_action_callback"] = NavigationState2.getInstance().redirectUrl.toString()
                    map["previous_state_action_context_id"] = NavigationState2.getInstance().errorMessage.toString()
                    map["restored_state_is_blocker_running"] = bundle.getBoolean("is_blocker_running").toString()
                    map["restored_state_should_recheck_on_background"] =
                        bundle.getBoolean("should_recheck_on_background").toString()
                    map["restored_state_should_block"] = bundle.getBoolean("should_block").toString()
                    map["restored_state_action_callback"] = bundle.getString("action_callback").toString()
                    map["restored_state_action_context_id"] = bundle.getString("action_context_id").toString()
                    if (rootIntentOfCurrentState != null) {
                        map["previous_state_root_intent"] = rootIntentOfCurrentState.toString()
                    }
                    if (rootIntentOfBundleState != null) {
                        map["restored_state_root_intent"] = rootIntentOfBundleState.toString()
                    }
                    UserBlockerTracker.FrictionTracker.sendFriction(
                        "/user_blocker/behaviour_restore_status",
                        "behaviour_restore_status",
                        map,
                        trackScreenName
                    )
                }
            }
            // Runs after tracking, so the "previous_state" entries describe the values before they
            // are overwritten.
            restoreStatusBlock(bundle)
        }
    }

    /**
     * Written on every save regardless of the restore flag, so the running flag is always
     * available to onCreate.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        saveStatusBlock(bundle)
    }

    override fun onStart() {
        super.onStart()

        // When BehaviourFlags.enabled is true, no check runs here. A locked but inactive state is
        // only re-armed by setting isActive.
        if (!BehaviourFlags.enabled) startUserBlocker() else if (!statusBlock.isActive && statusBlock.isLocked) {
            statusBlock.isActive = true
        }
    }

    /**
     * Affects only the next startUserBlocker call; it has no effect while BehaviourFlags.enabled
     * keeps onStart from calling it.
     */
    fun skipBlock() {
        shouldSkipBlock = true
    }

    companion object {
        private const val MOBILE_PERMISSIONS: String = "mobile_permissions"
        private const val USER_BLOCKER_FLAG: String = "user_blocker"
        private const val PERSIST_ROOT_INTENT: String = "user_blocker_behaviour_persist_root_intent"
        private const val RESTORE_STATUS_FROM_INSTANCE_STATE_FLAG: String =
            "user_blocker_behaviour_restore_status_from_instance_state"

        /**
         * Required by Parcelable so the framework can rebuild the behaviour through the Parcel
         * constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserBlockerBehaviour> = object :
            Parcelable.Creator<UserBlockerBehaviour> {
            override fun createFromParcel(parcel: Parcel): UserBlockerBehaviour {
                return UserBlockerBehaviour(parcel)
            }

            override fun newArray(size: Int): Array<UserBlockerBehaviour?> {
                return arrayOfNulls(size)
            }
        }
    }
}

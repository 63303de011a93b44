/*
 * On each resume this behaviour decides whether to launch the blocking update screen. It reads two
 * feature flags, one under the constructor's key and one under a string-resource key, and treats a
 * missing flag as off. When both flags are on, it asks the AppUpdateManager from DependencyFactory
 * for update info and starts UpdateFlowActivity only if an update is available. Every other
 * outcome is tracked and passed to the optional listener with a reason. onCreate must run before
 * onResume, because it assigns the lateinit tracker and finish manager that the later steps use.
 */
package com.quanerex.android.inappupdates.core.presentation.behaviours

import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.inappupdates.StringIds
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.components.UpdateFlowActivity
import com.quanerex.android.inappupdates.core.presentation.managers.FlowManager
import com.quanerex.android.inappupdates.core.util.UpdateNotRequiredListener
import com.quanerex.android.inappupdates.core.util.UpdateNotRequiredReason
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ShieldInAppUpdatesBehaviour(
    private val optionalDescription: String?,
    private val featureFlagKey: String,
    private val deepLink: String?
) : Behaviour() {

    /**
     * This listener is optional. If it is never set, outcomes are only tracked.
     */
    private var updateCheckCallback: UpdateNotRequiredListener? = null
    /**
     * Both lateinit fields are assigned in onCreate. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var finishManagerInAppUpdates: FlowManager
    internal lateinit var inAppUpdateTracker: InAppUpdateTracker

    fun setUpdateCheckCallback(callback: UpdateNotRequiredListener) {
        updateCheckCallback = callback
    }

    private fun action() {
        // With no attached activity the whole check is skipped, with no tracking and no callback.
        getActivity()?.let { activity ->
            val featureFlagIsEnabledTeam =
                FeatureFlagChecker.isFeatureEnabled(
                    activity,
                    featureFlagKey,
                    false
                )
            // This flag's key comes from a string resource, not from the constructor.
            val featureFlagIsEnabledArch =
                FeatureFlagChecker.isFeatureEnabled(
                    activity,
                    activity.getString(StringIds.in_app_updates_app_feature_flag),
                    false
                )
            // A blank team key is tracked as "none"
            val featureFlagDidNotSetUp = featureFlagKey.isBlank()
            // For example, with key "" and both flags off, the data is {team_flag_enabled=false,
            // arch_flag_enabled=false, team_key="none"}.
            val data =
                mutableMapOf<String, Any>(Pair("team_flag_enabled", featureFlagIsEnabledTeam),
                    Pair("arch_flag_enabled", featureFlagIsEnabledArch),
                    Pair("team_key", if (featureFlagDidNotSetUp) "none" else featureFlagKey))
            // Both flags must be on. Either one off ends the check with FEATURE_FLAGS_OFF.
            if (featureFlagIsEnabledArch && featureFlagIsEnabledTeam) {
                initUpdate(data)
            } else {
                inAppUpdateTracker.trackApp("update_flow/shield_behaviour/update_not_needed", data)
                updateCheckCallback?.onUpdateNotRequired(UpdateNotRequiredReason.FEATURE_FLAGS_OFF)
            }
        }
    }

    private fun callShield() {
        getActivity()?.let { activity ->
            finishManagerInAppUpdates.provider = { activity.finish() }
            val intent = Intent(activity, UpdateFlowActivity::class.java).apply {
                putExtra(activity.getString(StringIds.in_app_updates_description_intent),
                    optionalDescription)
                putExtra(activity.getString(StringIds.in_app_updates_updatetype_intent),
                    GoogleUpdate(false, GoogleType.IMMEDIATE))
                putExtra(activity.getString(StringIds.in_app_updates_deep_link),
                    deepLink)
                putExtra(activity.getString(StringIds.in_app_updates_feature_flag),
                    featureFlagKey)
            }
            activity.startActivity(intent)
        }
    }

    private fun initUpdate(data: Map<String, Any>) {
        // If the manager is null, nothing happens. Only a success listener is attached, so a
        // failed lookup is neither tracked nor reported to the callback.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            onAppUpdateInfo(data, appUpdateInfo)
        }
    }

    private fun onAppUpdateInfo(data: Map<String, Any>, appUpdateInfo: AppUpdateInfo) {
        // Only UPDATE_AVAILABLE launches the screen. Any other state, such as an update already in
        // progress or unknown, is reported as UPDATE_NOT_AVAILABLE.
        if (isUpdateAvailable(appUpdateInfo)) {
            callShield()
        } else {
            inAppUpdateTracker.trackApp("update_flow/shield_behaviour/update_not_available", data)
            updateCheckCallback?.onUpdateNotRequired(UpdateNotRequiredReason.UPDATE_NOT_AVAILABLE)
        }
    }

    private fun isUpdateAvailable(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
    }

    /**
     * This is resolved on first use, which is the first initUpdate call after both flags pass.
     */
    private val appUpdateManager: AppUpdateManager? by lazy {
        DependencyFactory.appUpdateManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inAppUpdateTracker = InAppUpdateTracker()
        finishManagerInAppUpdates = DependencyFactory.getFinishManager()
        val featureFlagDidNotSetUp = featureFlagKey.isBlank()
        // The start event carries only team_key, because no flags have been read yet.
        val data =
            mutableMapOf(Pair("team_key", if (featureFlagDidNotSetUp) "none" else featureFlagKey))
        inAppUpdateTracker.trackApp("update_flow/shield_behaviour/start", data)
    }

    /**
     * The check reruns on every resume, so returning to this screen can launch the update flow
     * again.
     */
    override fun onResume() {
        action()
    }
}

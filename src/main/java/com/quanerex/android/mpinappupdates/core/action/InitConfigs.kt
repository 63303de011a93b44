/*
 * For dogfooders with the remote flag is_user_version_updatable enabled, queries Play Core for app
 * update info and stores the resulting update type in the shared version status repository.
 */
package com.quanerex.android.mpinappupdates.core.action

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import com.quanerex.android.mpinappupdates.module.AsyncScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun ConfigureInAppUpdates.initConfigs(
    mContext: Context
) {
    val isDogfooder = isDogfooder()
    if (FeatureFlagChecker.isFeatureEnabled("is_user_version_updatable", false) &&
        isDogfooder
    ) {
        // The success listener runs asynchronously, so updateType is set after this function
        // returns; on failure it is left untouched.
        AppUpdateManagerFactory.create(mContext.applicationContext).appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            AsyncScope.versionStatusRepository.updateType = when {
                // Conditions are checked in order, so APPLY_IMMEDIATE takes priority over
                // APPLY_FLEXIBLE, and null is stored if neither applies.
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))
                    -> UpdateTypes.APPLY_IMMEDIATE

                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)) -> UpdateTypes.APPLY_FLEXIBLE
                else -> null
            }
        }
    }
}

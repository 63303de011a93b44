/*
 * When started, checks whether an update has already been downloaded and, if so, shows the install
 * snackbar at once. It reads the current install status rather than waiting for a state change, so
 * it finds a download that completed before it was called. Any other status, or a failed fetch,
 * shows nothing.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowLauncher

internal class GoogleFlexibleStartFlow(
    private val appUpdateManager: AppUpdateManager,
    private val googleFlexibleInstallUpdate: FlexibleUpdateSnackbar,
    private val inAppUpdateTracker: InAppUpdateTracker
) : GoogleFlowLauncher {
    override fun startUpdate(activity: AppCompatActivity, googleUpdate: GoogleUpdate) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    googleFlexibleInstallUpdate.showUpdateSnackbar(activity, appUpdateManager, inAppUpdateTracker, googleUpdate)
                }
            }
    }
}

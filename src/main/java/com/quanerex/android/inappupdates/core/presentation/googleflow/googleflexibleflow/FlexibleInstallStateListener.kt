/*
 * Receives install-state changes from the Play update manager and, once an update has finished
 * downloading, asks the snackbar to offer installing it. Every other status is ignored. The
 * activity, tracker and update are held only to be handed to the snackbar.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.listener.StateUpdatedListener
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate

internal class FlexibleInstallStateListener(
    private val appUpdateManager: AppUpdateManager,
    private val activity: AppCompatActivity,
    private val googleFlexibleInstallUpdate: FlexibleUpdateSnackbar,
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val googleUpdate: GoogleUpdate
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Runs on every reported state change, so each DOWNLOADED report shows the snackbar again.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            googleFlexibleInstallUpdate.showUpdateSnackbar(activity, appUpdateManager, inAppUpdateTracker, googleUpdate)
        }
    }
}

/*
 * Runs the flexible Google update. It first registers an install-state listener, so that a
 * finished download brings up the install snackbar. It then fetches the update info and launches
 * the Play update screen with the caller's request code. A failed info fetch is tracked as
 * update_failed. Each call to startFallbackFlow replaces the stored listener, and
 * unregisterListener removes only the one stored last.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.install.model.AppUpdateType
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowCallbacks

internal class GoogleFlexibleFlow(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateTracker: InAppUpdateTracker
) : GoogleFlowCallbacks {
    private var installListener: FlexibleInstallStateListener? = null

    override fun startFlow(googleUpdate: GoogleUpdate, activity: AppCompatActivity, requestCode: Int) {
        // The listener is registered before the update screen is launched, so download progress
        // reported after the launch reaches it.
        startFallbackFlow(activity, googleUpdate)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The success callback runs on the main thread, where the update screen is started from
        // the activity.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, requestCode)
        }
        // Only a failed info fetch is tracked here; the launched screen's result comes back
        // through the activity's result callback.
        appUpdateInfoTask.addOnFailureListener { inAppUpdateTracker.trackState("update_failed", googleUpdate) }
    }

    override fun startFallbackFlow(activity: AppCompatActivity, googleUpdate: GoogleUpdate) {
        installListener = FlexibleInstallStateListener(appUpdateManager, activity, FlexibleUpdateSnackbar(), inAppUpdateTracker, googleUpdate)
        val updateManager = appUpdateManager
        // Registration is guarded by the update manager's own lock
        synchronized(updateManager) {
            updateManager.registerListener(installListener!!)
        }
    }

    fun unregisterListener() {
        val listener = installListener
        if (listener != null) {
            val updateManager = appUpdateManager
            synchronized(updateManager) {
                updateManager.unregisterListener(listener)
            }
        }
        // The field is cleared even when it is already null, so a second call does nothing.
        installListener = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/*
 * Starts an immediate Play update for the activity whenever Play allows one. It always uses
 * AppUpdateType.IMMEDIATE, whatever the GoogleUpdate holds. When the update info request fails, it
 * shows the error message in a long toast.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowLauncher

internal class GoogleImmediateStartFlow(
    private val appUpdateManager: AppUpdateManager
) : GoogleFlowLauncher {

    override fun startUpdate(activity: AppCompatActivity, googleUpdate: GoogleUpdate) {

        with(appUpdateManager) {
            appUpdateInfo.apply {
                addOnSuccessListener { googleUpdateInfo ->
                    googleUpdateInfo.takeIf { it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) }?.let { info ->
                        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        // Uses request code 0, so the activity receives the flow's result in
                        // onActivityResult under code 0.
                        startUpdateFlowForResult(info, activity, options, 0)
                    }
                }
                // Falls back to an empty string when the exception has no message, so the toast is
                // still shown.
                addOnFailureListener { Toast.makeText(activity.applicationContext, it.message ?: "", Toast.LENGTH_LONG).show() }
            }
        }
    }
}

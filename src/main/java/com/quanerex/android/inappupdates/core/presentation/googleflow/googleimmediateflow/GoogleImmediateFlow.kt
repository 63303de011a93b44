/*
 * Checks with the Play update manager whether the update type set in a GoogleUpdate is allowed,
 * and if so starts the Play update flow for the given activity. The result of that flow reaches
 * the activity through onActivityResult under the request code the caller passed in, so callers
 * must match that code. If the update info request fails, handleError logs the stack trace and may
 * hand a BumpUpdate to the bump presenter.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.bumpflow.BumpUpdatePresenter
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowCallbacks

internal class GoogleImmediateFlow(
    private val appUpdateManager: AppUpdateManager, private val inAppUpdateTracker: InAppUpdateTracker,
    private val bumpUpdateFlow: BumpUpdatePresenter

) : GoogleFlowCallbacks {

    companion object {
        var initialized: Boolean = false
    }

    override fun startFlow(
        googleUpdate: GoogleUpdate,
        activity: AppCompatActivity, requestCode:Int
    ) {

        // appUpdateInfo is an asynchronous Task, so both listeners run later, when it completes.
        // If the type is not allowed, nothing is shown and the caller gets no signal.
        with(appUpdateManager.appUpdateInfo) {
            addOnSuccessListener { googleUpdateInfo ->

                if (googleUpdateInfo.isUpdateTypeAllowed(googleUpdate.appUpdateType)) {
                    val options = AppUpdateOptions.newBuilder(googleUpdate.appUpdateType).build()
                    appUpdateManager.startUpdateFlowForResult(googleUpdateInfo, activity, options, requestCode)
                }

            }

            addOnFailureListener {
                handleError(it, activity)
            }
        }
    }

    override fun startFallbackFlow(
        activity: AppCompatActivity,
        googleUpdate: GoogleUpdate
    ) {
    }


    /**
     * Logs only the stack trace. The bump presenter is called only when the app's package name
     * contains the marker checked below.
     */
    fun handleError (exception: Exception, activity: Activity)  {
        val stackTrace = exception.stackTrace
        exception.cause
        Log.debug(stackTrace)
        val bumpUpdate = BumpUpdate(true)

        if (activity.applicationContext.packageName.contains("examplewallet"))
            bumpUpdateFlow(bumpUpdate)

    }

}

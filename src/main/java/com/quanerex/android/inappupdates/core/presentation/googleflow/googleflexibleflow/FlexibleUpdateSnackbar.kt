/*
 * Shows a short success snackbar over the activity's content view, telling the user that a
 * downloaded update is ready to install. Its action button asks the update manager to complete the
 * update. The message text and the button label both come from StringIds resources.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.inappupdates.StringIds
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate

internal class FlexibleUpdateSnackbar {
    fun showUpdateSnackbar(
        activity: AppCompatActivity,
        appUpdateManager: AppUpdateManager,
        inAppUpdateTracker: InAppUpdateTracker,
        googleUpdate: GoogleUpdate
    ) {
        AndesSnackbar(
            activity,
            activity.findViewById<View>(android.R.id.content),
            AndesSnackbarType.SUCCESS,
            activity.getString(StringIds.in_app_updates_version_new_version_for_install_msg),
            AndesSnackbarDuration.SHORT,
            AndesSnackbarAction(
                activity.getString(StringIds.in_app_updates_version_new_version_for_update),
                View.OnClickListener {
                    // Installs the already downloaded update
                    appUpdateManager.completeUpdate()
                }
            )
        ).n()
    }
}

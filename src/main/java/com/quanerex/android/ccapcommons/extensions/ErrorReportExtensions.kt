@file:JvmName("ErrorReportExtensions")

package com.quanerex.android.ccapcommons.extensions

import android.app.Activity
import android.content.Context
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapcommons.model.error.ErrorContext
import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Reports [throwable] as a handled error, tagged with the team and number of [errorContext].
 */
fun Context.trackError(throwable: Throwable, errorContext: ErrorContext) {
    CrashTrack.logException(
        TrackableException("${errorContext.team}-${errorContext.number}: ${throwable.message}", throwable)
    )
}

/**
 * Shows [message] in a short snackbar over the current screen; without an activity nothing is
 * shown.
 */
fun Context.showSnackbar(message: String, type: AndesSnackbarType) {
    val activity: Activity = findActivity() ?: return
    val root = activity.findViewById<android.view.View>(android.R.id.content) ?: return
    AndesSnackbar(activity, root, type, message, AndesSnackbarDuration.SHORT).show()
}

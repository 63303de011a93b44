/*
 * Maps an update activity result back to the GoogleUpdate it was launched for and reports it. The
 * request code picks the kind of update, and the result code picks acceptance, ignoring or failure
 * tracking. For cancel and failure, freeListener runs first, and any other result code leads to no
 * action.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow

import android.app.Activity
import com.google.android.play.core.install.model.ActivityResult
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.FailUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate

/**
 * [InAppUpdatesResultHandler] is used to handle the result of the update flow.
 */
class InAppUpdatesResultHandler(
    private val acceptUpdate: AcceptUpdateAction,
    private val ignoreUpdate: IgnoreUpdateAction,
    private val failUpdate: FailUpdateAction
) {
    private var freeListener: () -> Unit = {}

    fun handleResult(requestCode: Int, resultCode: Int) {
        // 717 is a forced immediate update, 718 an optional immediate one and 719 an optional
        // flexible one; any other code gives null.
        val update = when (requestCode) {
            717 -> GoogleUpdate(isForce = true, type = GoogleType.IMMEDIATE)
            718 -> GoogleUpdate(isForce = false, type = GoogleType.IMMEDIATE)
            719 -> GoogleUpdate(isForce = false, type = GoogleType.FLEXIBLE)
            else -> null
        }
        when {
            // The request code must be one of the three above, since update is asserted non-null
            // in every branch.
            resultCode == Activity.RESULT_OK -> acceptUpdate.execute(update!!)
            resultCode == Activity.RESULT_CANCELED -> {
                freeListener()
                ignoreUpdate.execute(update!!)
            }
            resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                freeListener()
                failUpdate.inAppUpdateTracker.track("update_failed", update!!)
            }
        }
    }
}

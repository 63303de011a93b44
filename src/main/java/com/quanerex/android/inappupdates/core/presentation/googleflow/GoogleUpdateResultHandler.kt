/*
 * Turns the result of a Google update screen into a reported outcome. The request code rebuilds
 * the update that was launched, and the result code decides whether it is accepted, ignored or
 * failed. Callers set onFinished beforehand; it runs on cancel and failure but not on success.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow

import android.app.Activity
import com.google.android.play.core.install.model.ActivityResult
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.FailUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate

class GoogleUpdateResultHandler(
    private val acceptUpdate: AcceptUpdateAction,
    private val ignoreUpdate: IgnoreUpdateAction,
    private val failUpdate: FailUpdateAction
) {
    /**
     * Defaults to a no-op, so results that arrive before a callback is set trigger nothing extra.
     */
    var onFinished: () -> Unit = {}

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Request codes with which the Google update flows are launched
        val update = when (requestCode) {
            // For example, request code 718 rebuilds an immediate update with the flag false, and
            // 719 a flexible one.
            717 -> GoogleUpdate(true, GoogleType.IMMEDIATE)
            718 -> GoogleUpdate(false, GoogleType.IMMEDIATE)
            719 -> GoogleUpdate(false, GoogleType.FLEXIBLE)
            else -> null
        }
        // Any other request code leaves update null, and the !! in each branch below then throws;
        // result codes outside these three do nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                acceptUpdate.accept(update!!)
            }
            Activity.RESULT_CANCELED -> {
                // onFinished runs before the ignore is reported, and likewise before the failure
                // is tracked below.
                onFinished()
                ignoreUpdate.ignore(update!!)
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                onFinished()
                failUpdate.tracker.trackState("update_failed", update!!)
            }
        }
    }
}

/*
 * Handles taps on the two camera-issue buttons. Each tap first reports the page's action through
 * the activity's view model. The retry button then returns a result to the calling activity. Any
 * other button instead opens the liveness validation deep link in a cleared task.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.liveness_detection.liveness.LivenessStrings
import com.quanerex.android.liveness_detection.liveness.cameraissue.domain.LdCameraIssuePage

class ActionClickListener(private val activity: LdCameraIssueActivity,
                          private val page: LdCameraIssuePage,
                          private val actionType: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        // Only RETRY_CODE takes the retry path; any other actionType, such as the 1 passed for the
        // secondary button, exits the flow.
        when (actionType) {
            LdCameraIssueActivity.RETRY_CODE -> {
                activity.viewModel.sendActionFirstView(page.retryAction.action)
                Intent().apply {
                    putExtra("result_retry_facetec", true)
                    // The result is set before finish() so the caller receives RESULT_OK with
                    // result_retry_facetec true.
                    activity.setResult(Activity.RESULT_OK, this)
                }
                activity.finish()
            }
            else -> {
                activity.viewModel.sendActionFirstView(page.goOutAction.action)
                goOutExitFlow()
            }
        }
    }

    private fun goOutExitFlow() {
        val scheme = activity.getString(LivenessStrings.ld_scheme)
        val uri = Uri.parse("$scheme://liveness_detection/validation")
        activity.startActivity(SafeIntent(activity.baseContext, uri).apply {
            putExtra("close_action_param", true)
            // CLEAR_TOP together with CLEAR_TASK clears the existing task before the validation
            // screen starts, and close_action_param is passed as true.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }
}

/*
 * Listens to the tasks of the Play in-app review, using the step number to tell the review request
 * apart from the launched flow. Step 0 stores the returned ReviewInfo, launches the flow and
 * attaches new listeners with steps 1 and 2. Any other completed step records the rating
 * interaction, sends a tracking event and reports COMPLETED. A failure is sent to crash tracking
 * and reports FLOW_ERROR.
 */
package com.quanerex.android.apprater.inappreviews

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.quanerex.android.apprater.TrackingKey
import com.quanerex.android.apprater.utils.VersionChecker
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.MeliDataTracker

class ReviewFlowListener<T>(val owner: InAppReviewController, val step: Int) : OnCompleteListener<T>, OnFailureListener {

    override fun onComplete(task: Task<T>) {
        when(step) {
            InAppReviewController.INITIAL_STEP -> reviewRequestComplete(task)
            else -> reviewFlowComplete(task)
        }
    }

    private fun reviewRequestComplete(task: Task<T>) {
        // A failed request stops here without notifying any callback.
        if (task.isSuccessful) {
            owner.reviewInfo = task.result as ReviewInfo
            val reviewFlow = owner.reviewManager.launchReviewFlow(owner.activity, owner.reviewInfo)
            // Step 1 handles completion and step 2 is registered only for failure, so any
            // completion reaches reviewFlowComplete.
            reviewFlow.addOnCompleteListener(ReviewFlowListener<Void>(owner, 1))
            reviewFlow.addOnFailureListener(ReviewFlowListener<Void>(owner, 2))
        }
    }

    private fun reviewFlowComplete(task: Task<T>) {
        val context = owner.activity.applicationContext
        VersionChecker.handleRatingInteraction(context, true)
        MeliDataTracker.trackEvent(TrackingKey("INAPPREVIEW", "COMPLETED").path).send()
        owner.notifyStatus("COMPLETED")
    }

    override fun onFailure(exception: Exception) {
        CrashReporter.report(
            TrackableException(
                "In app review error request success but an error ocurred when try to launch review",
                exception
            )
        )
        owner.notifyStatus("FLOW_ERROR")
    }

}

/*
 * Holds the state for one in-app review run and turns status strings into OnReviewResponse
 * callbacks.
 */
package com.quanerex.android.apprater.inappreviews

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class InAppReviewController(
    val activity: Activity,
    private val listener: OnReviewResponse?,
    val manager: ReviewManager?
) {

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * Both lateinit properties throw if read before assignment. InAppReview.init sets
     * reviewManager, and reviewInfo is set only once the request succeeds.
     */
    lateinit var reviewInfo: ReviewInfo
    lateinit var reviewManager: ReviewManager

    fun notifyStatus(operator: String) {
        // Unrecognised strings and a null listener trigger no callback.
        when(operator) {
            "COMPLETED" -> listener?.onCompleteFlow()
            "REQUEST_ERROR" -> listener?.onRequestError()
            "FLOW_ERROR" -> listener?.onFailureFlow()
        }
    }

}

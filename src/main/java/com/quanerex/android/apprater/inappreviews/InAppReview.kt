package com.quanerex.android.apprater.inappreviews

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import java.io.Serializable

object InAppReview : Serializable {
    /**
     * The init function, that allow us to init all the processes to show the inAppReview
     * @param mActivity: The activity were you want to display the modal.
     * @param mInterface: The callback to return the different results of in app review flow.
     * @param manager: ReviewManager object. By default is null but you can set your custom one.
     */

    @JvmStatic fun init(
        mActivity: Activity,
        mInterface: OnReviewResponse? = null,
        manager: ReviewManager? = null
    ) {
        val inAppReviewController = InAppReviewController(mActivity, mInterface, manager)
        // Only a RuntimeException is caught here, and it is reported. The caller's listener is not
        // notified in that case.
        try {
            inAppReviewController.apply {
                val applicationContext = this.activity.applicationContext
                // A supplied manager is used as is. Otherwise one is created from the application
                // context.
                reviewManager = this.manager ?: ReviewManagerFactory.create(
                    applicationContext.applicationContext ?: applicationContext
                )
                // INITIAL_STEP marks the request stage. Its listener launches the review flow.
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowListener(this, InAppReviewController.INITIAL_STEP))
            }
        } catch (ex: RuntimeException) {
            CrashReporter.report(
                TrackableException(
                    "In app review error an error occurred while creating an instance of ReviewManagerFactory",
                    ex
                )
            )
        }
    }
}

/*
 * Builds and shows the frustration-page modal for a LdFrustrationPagesFallbackModel when run, then
 * reports it to the frustration-page tracker. The primary action always becomes the left button.
 * The secondary action becomes an optional right button, depending on the presenter's cancel count
 * and on the time since presenterStartTime shifted by offsetMillis. Both buttons share one
 * FrustrationButtonsAction bound to the activity, and the model's pages fill a carousel that forms
 * the modal's content.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import android.view.LayoutInflater
import com.quanerex.android.andesui.modal.a
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.instore.framework.ui.mappers.MappingFunction
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds
import com.quanerex.android.liveness_detection.liveness.databinding.LdFrustrationPageCarouselBinding
import com.quanerex.android.liveness_detection.liveness.domain.LdActionPage
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import com.quanerex.android.liveness_detection.liveness.infrastructure.factory.DefaultModalBuilderCallback
import com.quanerex.android.liveness_detection.liveness.infrastructure.provider.FrustrationPageActionInvoker
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker

class FrustrationPageRunnable(
    private val activity: AbstractLivenessActivity<*, *>,
    private val model: LdFrustrationPagesFallbackModel,
    private val offsetMillis: Long,
) : Runnable {

    override fun run() {
        val provider = activity.infrastructureProvider
        val modalContainer = LivenessResourceIds.ld_frustration_page_modal_container
        val buttonsAction = FrustrationButtonsAction(activity)

        val userCancelledCount = activity.presenter.cancelledCount
        val initTimestamp =  activity.presenter.presenterStartTime + offsetMillis

        val tracker = activity.presenter.getTracker() as InitializationTracker
        val commonData = tracker.commonData

        val primaryFeedbackAction = model.primaryAction
        // The left button's invoker gets index 0 and the right one gets index 1, and both wrap the
        // same buttonsAction.
        val primaryAction = FrustrationPageActionInvoker(buttonsAction, primaryFeedbackAction, 0)
        val leftButton = LdActionPage(primaryAction, primaryFeedbackAction.title)

        // Stays null when there is no secondary action, its title is empty, or neither threshold
        // is met.
        var rightButton: LdActionPage? = null
        val secondaryFeedbackAction = model.secondaryAction
        if (secondaryFeedbackAction != null) {
            val cancelledThreshold = model.cxConfiguration.userCancelledCount
            val timeThreshold = model.cxConfiguration.userTimeCount
            val title = secondaryFeedbackAction.title
            // A non-empty title is also required. With a cancelledThreshold of 3 and a
            // timeThreshold of 10000, 3 cancellations qualify because the check uses >=, and so
            // does 12000 ms past initTimestamp. Exactly 10000 ms does not qualify, because the
            // time check uses >.
            if (title.isNotEmpty()) {
                // The secondary action is only offered after enough cancellations or enough elapsed time
                if (userCancelledCount >= cancelledThreshold ||
                    System.currentTimeMillis() - initTimestamp > timeThreshold
                ) {
                    val secondaryAction = FrustrationPageActionInvoker(
                        buttonsAction,
                        secondaryFeedbackAction,
                        1
                    )
                    rightButton = LdActionPage(secondaryAction, secondaryFeedbackAction.title)
                }
            }
        }

        val pages = model.pages
        val binding = LdFrustrationPageCarouselBinding.inflate(LayoutInflater.from(activity))
        binding.frustrationPageCarousel.pagesItems = pages
        val modalBuilder = a.d(binding.root)
        modalBuilder.b(DefaultModalBuilderCallback(), MappingFunction(19))
        modalBuilder.b = FeedbackModalButtonGroupCreator(1, leftButton, activity, rightButton)
        modalBuilder.a().u1(activity, modalContainer, "frustration_page")

        // Sent after the modal calls whether or not the right button was added; the action passed
        // is null only when the model has no secondary action.
        provider.frustrationPageTracker.trackFrustrationPage(
            secondaryFeedbackAction?.action,
            commonData
        )
    }
}

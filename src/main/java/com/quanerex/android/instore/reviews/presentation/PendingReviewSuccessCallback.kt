/*
 * Handles a fetched pending review: it hides the activity overlay, shows the ask screen in the
 * flipper, fills it from the review model, sets the action bar header when one is given, and
 * finally sends the ask tracking event. The model is stored on the ask screen presenter first, and
 * every screen write re-reads the presenter's view reference, skipping just that block when it
 * yields null.
 */
package com.quanerex.android.instore.reviews.presentation

import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.instore.reviews.ask.AskViewScreen
import com.quanerex.android.instore.reviews.retrieve.domain.model.ReviewModel
import com.quanerex.android.instore.reviews.tracking.ReviewTracker
import com.quanerex.android.instore.reviews.tracking.TrackingEvent
import com.quanerex.android.instore.reviews.tracking.TrackingSender
import com.quanerex.android.instore.reviews.utils.image.ImageLoader

internal class PendingReviewSuccessCallback(private val receiver: AskReviewPresenter) : Function1<ReviewModel, Unit> {
    override fun invoke(reviewModel: ReviewModel) {
        // Overlay hiding and screen setup both do nothing when the presenter has no view, but the
        // tracking at the end still runs.
        val asReviewActivity = receiver.view
        if (asReviewActivity != null) {
            (asReviewActivity as AskReviewActivity).hideOverlay()
        }
        val asReviewActivity1 = receiver.view
        if (asReviewActivity1 != null) {
            with((asReviewActivity1 as AskReviewActivity)) {
                binding.flipper.visibility = 0
                // Child 0 of the flipper is used here; the create path switches to child 2.
                binding.flipper.displayedChild = 0
                val asViewScreen = binding.askViewScreen
                val presenter = asViewScreen.presenter
                presenter.model = reviewModel
                // Each block below calls get() again, so a null result skips only that block.
                val viewReference = presenter.viewReference

                // Optional texts are hidden when the model has none
                val description = reviewModel.description
                // Visibility 8 is View.GONE, so a missing description or message takes no space; a
                // present one is set and made visible with 0.
                if (description == null) {
                    val screen = viewReference.get() as AskViewScreen?
                    if (screen != null) {
                        screen.binding.reviewDescription.visibility = 8
                    }
                } else {
                    val screen = viewReference.get() as AskViewScreen?
                    if (screen != null) {
                        screen.binding.reviewDescription.text = description
                        screen.binding.reviewDescription.visibility = 0
                    }
                }

                val message = reviewModel.message
                if (message == null) {
                    val screen = viewReference.get() as AskViewScreen?
                    if (screen != null) {
                        screen.binding.reviewMessage.visibility = 8
                    }
                } else {
                    val screen = viewReference.get() as AskViewScreen?
                    if (screen != null) {
                        screen.binding.reviewMessage.text = message
                        screen.binding.reviewMessage.visibility = 0
                    }
                }

                // Without an action the button is removed; with one it is re-enabled and labelled
                // from the action text.
                if (reviewModel.action == null) {
                    val screen = viewReference.get() as AskViewScreen?
                    if (screen != null) {
                        screen.binding.reviewButton.visibility = 8
                    }
                } else {
                    val screen = viewReference.get() as AskViewScreen?
                    if (screen != null) {
                        // The !! holds because presenter.model was set to reviewModel above, and
                        // this branch only runs when its action is non-null.
                        val action = presenter.model.action!!
                        val reviewButton = screen.binding.reviewButton
                        reviewButton.isEnabled = true
                        reviewButton.text = action.text
                        reviewButton.setOnClickListener(DispatchingClickListener(screen, 29))
                    }
                }

                // Title and image have no null branch: whenever the screen is there, they are
                // written and made visible.
                val title = reviewModel.title
                val titleScreen = viewReference.get() as AskViewScreen?
                if (titleScreen != null) {
                    titleScreen.binding.reviewTitle.text = title
                    titleScreen.binding.reviewTitle.visibility = 0
                }

                val image = reviewModel.image
                val imageScreen = viewReference.get() as AskViewScreen?
                if (imageScreen != null) {
                    val reviewImage = imageScreen.binding.reviewImage
                    reviewImage.visibility = 0
                    val imageLoader = ImageLoader.Builder()
                    imageLoader.imageContainer = reviewImage
                    imageLoader.imageSource = image
                    imageLoader.options = CanvasImageOptions().withScale(CanvasScale.FIT).withCircle(true)
                    imageLoader.load()
                }

                // The activity registers as the review request listener only after the screen
                // content is filled.
                binding.askViewScreen.setRequestReviewListener(this)
            }
        }
        // The header is passed to the action bar only when both the header and an action bar
        // exist.
        val header = reviewModel.header
        if (header != null) {
            val asReviewActivity2 = receiver.view
            if (asReviewActivity2 != null) {
                val ab = (asReviewActivity2 as AskReviewActivity).supportActionBar
                if (ab != null) {
                    ab.E(header)
                }
            }
        }
        // These ids must be set; a null throws NullPointerException after the screen has already
        // been updated, so the ask event is not sent.
        val reviewId = receiver.reviewId!!
        val reviewType = receiver.reviewType!!
        val paymentId = receiver.paymentId!!
        val params = ReviewTracker.buildParams(reviewId, reviewType, paymentId)
        TrackingSender.send(TrackingEvent("/instore/reviews/ask", "event", null, params))
    }
}

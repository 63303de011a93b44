/*
 * Drives a review-request screen: it loads a pending review for the given review, type and payment
 * ids, later sends the chosen answer, and turns each failure into tracking, logging and a visible
 * error. Control enters through attachView, which loads the review via bindView, and through
 * onReviewCompleted, which submits the answer via createReview. Both run on the main dispatcher in
 * the injected scope and pass exceptions to handleReviewError. The shared responseCode field tells
 * the two phases apart: while it is still NO_ERROR a failure is treated as a load failure, and
 * after a nonzero submission some failures show only a snackbar. Every view call casts the
 * attached view to AskReviewActivity and is skipped when no view is attached.
 */
package com.quanerex.android.instore.reviews.presentation

import android.view.View
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.commons.exceptions.ApiErrorInstoreReviewsException
import com.quanerex.android.instore.reviews.commons.exceptions.EmptyRequestBodyInstoreReviewsException
import com.quanerex.android.instore.reviews.commons.exceptions.ErrorModelReviewsException
import com.quanerex.android.instore.reviews.commons.exceptions.NetworkErrorInstoreReviewsException
import com.quanerex.android.instore.reviews.congrats.card.CongratsCardTracker
import com.quanerex.android.instore.reviews.core.coroutines.DispatcherProvider
import com.quanerex.android.instore.reviews.create.interactor.CreateReviewInteractor
import com.quanerex.android.instore.reviews.error.ActionClickListener
import com.quanerex.android.instore.reviews.error.ErrorScreenView
import com.quanerex.android.instore.reviews.retrieve.interactor.ActionInteractor
import com.quanerex.android.instore.reviews.tracking.ReviewTracker
import com.quanerex.android.instore.reviews.tracking.TrackingEvent
import com.quanerex.android.instore.reviews.tracking.TrackingSender
import com.quanerex.android.instore.reviews.utils.ReviewErrorHandler
import com.quanerex.android.instore.reviews.utils.image.ImageLoader
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Presenter for the AskReviewActivity: it validates the review arguments, loads the pending review,
 * submits the answer and shows the matching error feedback.
 */
class AskReviewPresenter internal constructor(
    private val createReviewInteractor: CreateReviewInteractor,
    private val retrieveReviewInteractor: ActionInteractor,
    private val tracker: ReviewTracker,
    private val congratsCardTracker: CongratsCardTracker,
    private val errorHandler: ReviewErrorHandler,
    private val reviewType: String?,
    private val paymentId: String?,
    private val reviewId: String?,
    private val dispatcherProvider: DispatcherProvider,
    private val coroutineScope: CoroutineScope
) : MvpPresenter<ReviewsView>() {

    /**
     * NO_ERROR also marks that nothing has been submitted yet, and onReviewCompleted rejects a
     * submission carrying this value.
     */
    companion object {
        const val NO_ERROR = 0
    }

    /**
     * Holds the last code passed to onReviewCompleted; attachView and handleReviewError both
     * branch on whether it is still NO_ERROR.
     */
    private var responseCode = NO_ERROR
    private var errorMessage: String? = null
    /**
     * Kept across submissions: onReviewCompleted replaces it only with a non-empty list, so a call
     * with an empty or null list resends the previous options.
     */
    private var reviewOptions: List<*>? = null

    /**
     * Once a nonzero code has been stored, a later attach skips bindView, so the pending review is
     * not fetched again.
     */
    override fun attachView(view: ReviewsView) {
        super.attachView(view)
        if (responseCode == NO_ERROR) {
            bindView()
        }
    }

    /**
     * Missing ids go into the tracking map as empty strings, so the back event is sent even when
     * the arguments were never supplied.
     */
    fun trackBackClick() {
        val trackingMap = ReviewTracker.buildMap(
            reviewId.orEmpty(),
            reviewType.orEmpty(),
            paymentId.orEmpty()
        )
        val trackEvent = TrackingEvent("/instore/reviews/back", "event", null, trackingMap)
        TrackingSender.send(trackEvent)
    }

    /**
     * Shared failure path: hides the overlay, logs through errorHandler (a null throwable becomes
     * a bare IllegalStateException) and records the description with the ids as a tracking error.
     * It does not change which screen is shown; callers do that.
     */
    fun handleError(description: String, throwable: Throwable?) {
        (view as AskReviewActivity?)?.hideOverlay()
        errorHandler.handle(description, throwable ?: IllegalStateException())
        tracker.trackError(
            reviewId.orEmpty(),
            reviewType.orEmpty(),
            paymentId.orEmpty(),
            description
        )
    }

    fun bindView() {
        // All three ids are required; if any is null, no request is made and the error screen,
        // tracking and logging happen right away.
        val isArgumentsValid = reviewType != null && reviewId != null && paymentId != null
        if (isArgumentsValid) {
            (view as AskReviewActivity?)?.showOverlay()
            // The ids are private vals, so the null check above still holds inside the coroutine
            // and they are passed as non-null.
            coroutineScope.launch(dispatcherProvider.getMain()) {
                try {
                    val review = retrieveReviewInteractor.getPendingReview(reviewId, reviewType, paymentId)
                    (view as AskReviewActivity?)?.showReview(review)
                } catch (e: Exception) {
                    // Any exception from the load is routed by its type in handleReviewError.
                    handleReviewError("Error getting pending review", e)
                }
            }
        } else {
            (view as AskReviewActivity?)?.showErrorScreen()
            tracker.trackError(reviewId.orEmpty(), reviewType.orEmpty(), paymentId.orEmpty(), "Error binding view")
            errorHandler.handle("Error binding view", IllegalStateException())
        }
    }

    /**
     * Chooses feedback by exception type. A model error fills the error page from its own fields.
     * API, empty-body and network errors show the full error screen before any submission and a
     * snackbar after one. Any other exception, including a null throwable, always gets the full
     * error screen.
     */
    fun handleReviewError(description: String, throwable: Throwable?) {
        when (throwable) {
            is ErrorModelReviewsException -> {
                (view as AskReviewActivity?)?.hideOverlay()
                // An "already_asked" response is tracked as its own event rather than as an error
                // and is not passed to errorHandler; both cases still show the model's error page
                // below.
                if (throwable.responseType == "already_asked") {
                    val trackingMap = ReviewTracker.buildMap(
                        reviewId.toString(),
                        reviewType.toString(),
                        paymentId.toString()
                    )
                    val trackEvent = TrackingEvent("/instore/reviews/already-asked", "event", null, trackingMap)
                    TrackingSender.send(trackEvent)
                } else {
                    tracker.trackError(
                        reviewId.orEmpty(),
                        reviewType.orEmpty(),
                        paymentId.orEmpty(), "Error on parsing answer model"
                    )
                    errorHandler.handle("Error on parsing answer model", throwable)
                }
                (view as AskReviewActivity?)?.let { askReviewActivity ->
                    with(askReviewActivity.binding) {
                        // Switches the flipper to the child at index 1 and hands the exception to
                        // the error view's presenter as its model before the widgets are filled.
                        flipper.visibility = View.VISIBLE
                        flipper.displayedChild = 1
                        // Fill the error screen from the model through its presenter
                        val errorPresenter = errorView.presenter
                        errorPresenter.model = throwable
                        // Each block reads the reference again and does nothing when it yields
                        // null, so a missing error screen leaves the widgets untouched without
                        // failing.
                        val screenReference = errorPresenter.viewReference
                        (screenReference.get() as ErrorScreenView?)?.let { screen ->
                            val titleView = screen.titleView
                            titleView?.text = throwable.title
                            titleView?.visibility = View.VISIBLE
                        }
                        (screenReference.get() as ErrorScreenView?)?.let { screen ->
                            val image = throwable.image ?: "instore_review_error"
                            screen.imageView?.let { imageView ->
                                val imageLoader = ImageLoader.Builder()
                                imageLoader.imageContainer = imageView
                                imageLoader.imageSource = image
                                imageLoader.options = CanvasImageOptions().withScale(CanvasScale.FIT)
                                imageLoader.listener = ComponentProvider(imageView, 14)
                                imageLoader.load()
                            }
                        }
                        val description = throwable.description
                        // A null description or action hides the matching widget instead of
                        // showing it empty.
                        if (description == null) {
                            (screenReference.get() as ErrorScreenView?)?.descriptionView?.visibility = View.GONE
                        } else {
                            (screenReference.get() as ErrorScreenView?)?.let { screen ->
                                val descriptionView = screen.descriptionView
                                descriptionView?.text = description
                                descriptionView?.visibility = View.VISIBLE
                            }
                        }
                        val action = throwable.action
                        if (action == null) {
                            (screenReference.get() as ErrorScreenView?)?.actionButton?.visibility = View.GONE
                        } else {
                            (screenReference.get() as ErrorScreenView?)?.let { screen ->
                                val actionButton = screen.actionButton
                                actionButton?.text = action.label
                                actionButton?.setOnClickListener(ActionClickListener(screen, 0))
                            }
                        }
                        errorView.setOnCompleteListener(askReviewActivity)
                    }
                }
            }
            is ApiErrorInstoreReviewsException,
            is EmptyRequestBodyInstoreReviewsException -> {
                // With no stored code the failure came from loading, so the error screen is shown.
                // After a submission the screen is not replaced; only a short generic error
                // snackbar appears over the container.
                if (responseCode == NO_ERROR) {
                    handleError(description, throwable)
                    (view as AskReviewActivity?)?.showErrorScreen()
                } else {
                    handleError(
                        "Error creating review due server error",
                        throwable
                    )
                    (view as AskReviewActivity?)?.let { askReviewActivity ->
                        AndesSnackbar(
                            askReviewActivity,
                            askReviewActivity.binding.container,
                            AndesSnackbarType.ERROR,
                            askReviewActivity.getString(R.string.instore_generic_snack_bar_error),
                            AndesSnackbarDuration.SHORT
                        ).show()
                    }
                }
            }
            is NetworkErrorInstoreReviewsException -> {
                // Same split as the API case, but after a submission the snackbar is neutral, uses
                // the timeout text and carries an action whose clicks go to an ActionClickListener
                // built with the activity.
                if (responseCode == NO_ERROR) {
                    handleError(description, throwable)
                    (view as AskReviewActivity?)?.showErrorScreen()
                } else {
                    handleError(
                        "Error creating review due to connection timeout",
                        throwable
                    )
                    (view as AskReviewActivity?)?.let { askReviewActivity ->
                        with(askReviewActivity.binding) {
                            // The with block returns the built snackbar, which also then shows.
                            AndesSnackbar(
                                askReviewActivity,
                                container,
                                AndesSnackbarType.NEUTRAL,
                                askReviewActivity.getString(R.string.instore_time_out_landing_snack_bar_error),
                                AndesSnackbarDuration.SHORT,
                                AndesSnackbarAction(
                                    askReviewActivity.getString(R.string.instore_time_out_landing_snack_bar_error_action),
                                    ActionClickListener(askReviewActivity, 1)
                                )
                            )
                        }.also {
                            it.show()
                        }
                    }
                }
            }
            else -> {
                // Unknown exception types skip the phase check, so they show the error screen even
                // after a submission.
                handleError(description, throwable)
                (view as AskReviewActivity?)?.showErrorScreen()
            }
        }
    }

    /**
     * Stores the answer and submits it when the code is nonzero and all ids are present. For
     * example, code 4 with all ids set calls createReview. Code 0, or a null id, sends "stars(0),
     * id(...)..." to errorHandler and makes no request.
     */
    fun onReviewCompleted(
        responseCode: Int,
        errorMessage: String?,
        reviewOptions: List<*>?
    ) {
        // errorMessage is always overwritten, null included, unlike reviewOptions.
        this.errorMessage = errorMessage
        if (!reviewOptions.isNullOrEmpty()) {
            this.reviewOptions = reviewOptions
        }
        // Stored before the request starts, so a failure from createReview is handled in the
        // post-submission branches of handleReviewError, and later attaches skip the reload.
        this.responseCode = responseCode
        if (this.responseCode != NO_ERROR &&
            reviewId != null && reviewType != null && paymentId != null
        ) {
            (view as AskReviewActivity?)?.showOverlay()
            coroutineScope.launch(dispatcherProvider.getMain()) {
                try {
                    // Sends the values read from the fields rather than the parameters, so the
                    // options are the ones kept from an earlier call when this call's list was
                    // empty.
                    val review = createReviewInteractor.createReview(
                        reviewId,
                        reviewType,
                        paymentId,
                        this@AskReviewPresenter.responseCode,
                        this@AskReviewPresenter.errorMessage,
                        this@AskReviewPresenter.reviewOptions
                    )
                    (view as AskReviewActivity?)?.showCongrats(review)
                } catch (e: Exception) {
                    // On success the congrats screen gets the created review; failures go through
                    // handleReviewError with the stored nonzero code.
                    handleReviewError("Error creating review", e)
                }
            }
        } else {
            errorHandler.handle(
                "Error submitting review",
                IllegalStateException("stars($responseCode), id($reviewId), payment_id($paymentId), type($reviewType)")
            )
        }
    }
}

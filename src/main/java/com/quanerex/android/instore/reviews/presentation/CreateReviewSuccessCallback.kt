/*
 * Handles a successful review creation: it sends the send and congrats tracking events, then, if
 * the presenter still has a view, hides the overlay and switches the activity to a congrats screen
 * built from the returned model. The congrats screen is built in steps that share the presenter's
 * model: an optional header, an action button whose style depends on whether a card exists, and an
 * optional card with an icon, texts and an actions carousel. The header, card and actions are
 * first stored on the screen and only combined into one feedback view at the end.
 */
package com.quanerex.android.instore.reviews.presentation

import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.congrats.CongratsClickListener
import com.quanerex.android.instore.reviews.congrats.CongratsViewScreen
import com.quanerex.android.instore.reviews.congrats.card.CongratsCardView
import com.quanerex.android.instore.reviews.create.domain.CreateModel
import com.quanerex.android.instore.reviews.tracking.ReviewTracker
import com.quanerex.android.instore.reviews.tracking.TrackingEvent
import com.quanerex.android.instore.reviews.tracking.TrackingSender
import com.quanerex.android.instore.reviews.utils.image.ImageLoader
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils
import com.quanerex.android.instore_ui_components.core.utils.ColorParser

internal class CreateReviewSuccessCallback(private val receiver: AskReviewPresenter) : Function1<CreateModel, Unit> {
    override fun invoke(createModel: CreateModel) {
        // These three ids must all be set when creation succeeds; a null throws
        // NullPointerException here, before any tracking event is sent.
        val reviewId = receiver.reviewId!!
        val reviewType = receiver.reviewType!!
        val paymentId = receiver.paymentId!!
        val rating = receiver.responseCode
        // has_comment is true only for a non-null, non-empty errorMessage: null and "" both give
        // false, "ok" gives true.
        val comment = receiver.errorMessage?.isNotEmpty() == true
        val tags = receiver.reviewOptions
        // The send params start from the id, type and payment fields; stars is always added, and
        // selected_tags is added only when reviewOptions is non-null.
        val params =
                ReviewTracker.buildParams(reviewId, reviewType, paymentId).apply {
                    put("stars", rating)
                    put("has_comment", comment)
                    if (tags != null) {
                        put("selected_tags", tags)
                    }
                }
        // Both events are sent before the view is checked, so they go out even when the presenter
        // has no view.
        TrackingSender.send(TrackingEvent("/instore/reviews/send", "event", null, params))
        // The congrats event's params come from a separate buildParams call, without the put calls
        // above.
        val congratsTrackingParams =
                ReviewTracker.buildParams(reviewId, reviewType, paymentId)
        val trackingEvent = TrackingEvent("/instore/reviews/congrats", "view", null, congratsTrackingParams)
        TrackingSender.send(trackingEvent)
        val asReviewActivity = receiver.view
        if (asReviewActivity != null) {
            (asReviewActivity as AskReviewActivity).hideOverlay()
        }
        // The tracker's params map is changed in place; the same tracker is later handed to the
        // card's actions carousel, so those entries carry id and type.
        val globalParams = receiver.congratsCardTracker.params
        globalParams.put("id", reviewId)
        globalParams.put("type", reviewType)
        val asReviewActivity1 = receiver.view
        if (asReviewActivity1 != null) {
            with((asReviewActivity1 as AskReviewActivity)) {
                val ab = supportActionBar
                if (ab != null) {
                    ab.h()
                }
                // Visibility 0 is View.VISIBLE; displayedChild 2 shows the flipper's third child,
                // while the pending-review path shows child 0.
                binding.flipper.visibility = 0
                binding.flipper.displayedChild = 2
                val congratsViewScreen = binding.congratsViewScreen
                val presenter = congratsViewScreen.presenter
                // The model is set before the steps below, which read it back through
                // presenter.model.
                presenter.model = createModel
                val congratsView = presenter.view

                // The header is only built when both image and title are present
                val image = presenter.model.image
                // For example, an image with a null title leaves screen.header null, which later
                // means no feedback view is added at all.
                if (image != null) {
                    val title = presenter.model.title
                    if (title != null) {
                        val description = presenter.model.description
                        val screen = congratsView as CongratsViewScreen
                        // A new image view is created and set on the screen before the loader is
                        // pointed at it.
                        screen.imageView = CanvasImageView(screen.context)
                        val imageLoader = ImageLoader.Builder()
                        imageLoader.imageContainer = screen.imageView
                        imageLoader.imageSource = image
                        imageLoader.load()
                        val textDescription =
                                if (description != null) AndesFeedbackScreenTextDescription(description) else null
                        val text = AndesFeedbackScreenText(title, textDescription)
                        screen.header = AndesFeedbackScreenHeader(text, null)
                    }
                }

                // With a card the action button turns quiet and a close action is added
                val hasCard = createModel.card != null
                val action = presenter.model.action
                if (action != null) {
                    val buttonText = action.text
                    val screen = congratsView as CongratsViewScreen
                    // Example: with a card, the button is QUIET and a close listener is passed;
                    // without one, it is LOUD and the close listener is null.
                    val hierarchy = if (hasCard) AndesButtonHierarchy.QUIET else AndesButtonHierarchy.LOUD
                    val button = AndesButton(screen.context, buttonHierarchy = hierarchy, text = buttonText)
                    button.setOnClickListener(CongratsClickListener(screen, 0))
                    val buttons = listOf(button)
                    val group = AndesButtonGroup(screen.context, buttons)
                    val closeListener = if (hasCard) CongratsClickListener(screen, 1) else null
                    screen.actions = AndesFeedbackScreenActions(group, closeListener)
                }

                // The card comes from presenter.model, which is createModel, so it agrees with
                // hasCard above.
                val card = presenter.model.card
                if (card != null) {
                    val screen = congratsView as CongratsViewScreen
                    val cardView = CongratsCardView(screen.context)
                    val cardPresenter = cardView.presenter
                    val icon = card.icon
                    // Loading, texts and the carousel all target the view held by the card's
                    // presenter, while cardView itself is what goes onto the screen.
                    val congratsCardView = cardPresenter.view as CongratsCardView
                    if (icon != null) {
                        val imageLoader = ImageLoader.Builder()
                        imageLoader.imageContainer = congratsCardView.binding.imageCardCongrats
                        imageLoader.imageSource = icon
                        // The icon is fit-scaled and cropped to a circle, the same options the ask
                        // screen uses for its image.
                        imageLoader.options = CanvasImageOptions().withScale(CanvasScale.FIT).withCircle(true)
                        imageLoader.callback = ComponentProvider(congratsCardView, 13)
                        imageLoader.load()
                    }

                    val cardTitle = card.title
                    val cardBinding = congratsCardView.binding
                    val titleView = cardBinding.cardTitle
                    // The card title has no null check and is always shown; the description below
                    // is shown only when present.
                    titleView.visibility = 0
                    titleView.text = cardTitle.label
                    AccessibilityLabelUtils.setAccessibilityLabel(titleView.context, titleView, cardTitle.label)
                    val titleStyle = cardTitle.textStyle
                    if (titleStyle != null) {
                        titleView.setTextAppearance(
                                CongratsCardView.resolveTextAppearance(R.style.MLFont_Bold_Semi, titleStyle))
                    }
                    // Size, spacing and line limit are set after setTextAppearance, so they
                    // override whatever the chosen appearance sets; titles are limited to two
                    // lines.
                    titleView.textSize = 16.0f
                    titleView.setLineSpacing(titleView.resources.getDimension(R.dimen.ui_linespacing_small), 1.0f)
                    titleView.maxLines = 2
                    val titleColor = cardTitle.textColor
                    if (titleColor != null) {
                        // The andes_gray_800 color is resolved and passed to ColorParser with the
                        // model's color value; nothing is changed when the model has no color.
                        val defaultColor = ContextCompat.getColor(titleView.context, R.color.andes_gray_800)
                        titleView.setTextColor(ColorParser.parseColor(defaultColor, titleColor))
                    }

                    val cardDescription = card.description
                    if (cardDescription != null) {
                        val descriptionView = cardBinding.cardDescription
                        descriptionView.visibility = 0
                        descriptionView.text = cardDescription.label
                        AccessibilityLabelUtils.setAccessibilityLabel(
                                descriptionView.context, descriptionView, cardDescription.label)
                        val descriptionStyle = cardDescription.textStyle
                        if (descriptionStyle != null) {
                            descriptionView.setTextAppearance(
                                    CongratsCardView.resolveTextAppearance(R.style.MLFont_Regular, descriptionStyle))
                        }
                        // These are the same overrides as for the title, but with 14sp text.
                        descriptionView.textSize = 14.0f
                        descriptionView.setLineSpacing(
                                descriptionView.resources.getDimension(R.dimen.ui_linespacing_small), 1.0f)
                        descriptionView.maxLines = 2
                        val descriptionColor = cardDescription.textColor
                        if (descriptionColor != null) {
                            // Descriptions use andes_gray_450 in the same ColorParser call.
                            val defaultColor = ContextCompat.getColor(descriptionView.context, R.color.andes_gray_450)
                            descriptionView.setTextColor(ColorParser.parseColor(defaultColor, descriptionColor))
                        }
                    }

                    val cardActions = card.actions
                    if (cardActions != null) {
                        val actionsCarousel = cardBinding.actionsCarousel
                        // The carousel gets the actions, the shared tracker filled with id and
                        // type above, and the card view's action listener, and it is shown only
                        // after binding.
                        actionsCarousel.bind(
                                cardActions, receiver.congratsCardTracker, null, congratsCardView.actionListener)
                        actionsCarousel.visibility = 0
                    }
                    // The card is only stored on the screen here; it is placed as the body when
                    // the feedback view is built below.
                    screen.card = cardView
                }

                val screen = congratsView as CongratsViewScreen
                val header = screen.header
                // Without a header, nothing is built or added, so the card and actions stored
                // above stay off the container.
                val feedbackScreen = if (header != null) {
                    com.quanerex.android.andesui.feedback.screen.c(
                            screen.context,
                            header = header,
                            body = screen.card,
                            actions = screen.actions)
                } else {
                    null
                }
                if (feedbackScreen != null) {
                    screen.binding.container.addView(feedbackScreen)
                }
                // The back listener is the activity, registered after the screen content is in
                // place.
                binding.congratsViewScreen.setOnBackListener(this)
            }
        }
    }
}

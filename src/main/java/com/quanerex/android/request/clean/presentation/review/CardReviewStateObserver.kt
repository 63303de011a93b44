/*
 * Reacts to each Result emitted for the card review screen and drives the CardReviewActivity views
 * from it. A Success carrying a ReviewResponse takes one of three paths. When both a pending
 * request id and visible addresses exist, it refreshes the existing adapter in place. Otherwise, a
 * redirect URL sends the user away and may post a notification. If there is no redirect, the whole
 * screen is built from the header, body and footer. Error hides the progress and hands the failure
 * to ErrorPresenter, Idle shows the progress, and Empty changes nothing. The observer keeps no
 * state of its own: it reads and writes activity fields such as pendingRequestId,
 * visibleAddresses, reviewState and hasBombAnimation.
 */
package com.quanerex.android.request.clean.presentation.review

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.google.android.gms.internal.mlkit_vision_common.H3
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.acquisition.commons.R as CommonsR
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.postDataSticky
import com.quanerex.android.action.bar.R as ActionBarR
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.remedy.decorators.DividerDecoration
import com.quanerex.android.request.clean.domain.entities.ReviewResponse

/**
 * Observer that handles the result of the request card review state
 */
internal class CardReviewStateObserver(private val activity: CardReviewActivity) :
    Observer<Result?> {

    /**
     * One method handles every Result state and each rendering path, which is why the long-method
     * warning is suppressed.
     */
    @Suppress("LongMethod")
    override fun onChanged(resource: Result?) {

        // The non-null assertion throws a NullPointerException if a null Result is emitted, even
        // though the Observer type allows null.
        when (val state = resource!!) {
            is Result.Success -> {
                // The cast throws a ClassCastException if a Success carries anything other than a
                // ReviewResponse.
                val reviewResponse = state.data as ReviewResponse

                // track event
                reviewResponse.track?.let { track ->
                    ReviewTracker.trackEventWithType(activity, track)
                }

                // Both fields being set selects the refresh path: only the list, scroll position
                // and show-more button are updated, and the header, toolbar and footer are left as
                // they are.
                if (activity.pendingRequestId != null && activity.visibleAddresses != null) {
                    // If the body is null, the adapter and scroll position are left untouched, but
                    // the progress is still hidden and the pending request is still cleared below.
                    reviewResponse.body?.let { reviewBody ->
                        activity.splitAddresses(reviewBody.addressesAverage, reviewBody.addresses)

                        // visibleAddresses is read only after splitAddresses has run, so the
                        // copied list reflects whatever that call left in it; without an existing
                        // adapter, nothing is updated.
                        activity.reviewState?.let {
                            with (it) {
                                // update adapter
                                val listAddresses = activity.visibleAddresses?.toMutableList() ?: mutableListOf()
                                // Clearing and refilling the adapter's own list keeps the same
                                // adapter, recycler and decorations; if visibleAddresses has
                                // become null, the list ends up empty.
                                addresses.clear()
                                addresses.addAll(listAddresses)
                                // Selection goes back to the first row, and notifyDataSetChanged
                                // redraws every row because the whole list may differ.
                                selectedPosition = 0
                                notifyDataSetChanged()
                            }
                        }

                        // reset scroll
                        activity.binding.scrollView.smoothScrollTo(0, 0)

                        // bind the show more button
                        activity.bindShowMoreButton(reviewBody)
                    }

                    // Progress is hidden and content shown even when the body was null.
                    activity.binding.progress.visibility = View.GONE
                    activity.binding.content.visibility = View.VISIBLE
                    // Clearing the id ends refresh mode, so the next Success takes the redirect or
                    // full-render path instead.
                    activity.pendingRequestId = null
                } else {
                    // A redirect takes priority over rendering: no views are bound and the
                    // progress visibility is left as it was.
                    if (reviewResponse.redirectUrl != null) {
                        // redirect URL is available
                        F3.g(activity, reviewResponse.redirectUrl, null, 40)

                        // A ReviewActionHandler is posted to FLOX_TOPIC through postDataSticky
                        // only when the response carries a postNotification.
                        reviewResponse.postNotification?.let { postNotification ->
                            DataDispatcher.postDataSticky(
                                "FLOX_TOPIC",
                                ReviewActionHandler(postNotification, 0)
                            )
                        }

                    } else {
                        // render the screen elements
                        val header = reviewResponse.header

                        // Content is made visible before any binding, so a missing header, body or
                        // footer leaves those views as laid out.
                        activity.binding.content.visibility = View.VISIBLE
                        activity.binding.progress.visibility = View.GONE

                        // Without a header, the toolbar arrow, back listener, back description and
                        // title are not set.
                        header?.let { headerModel ->
                            // bind the main title and back label
                            activity.binding.toolbar.navigationIcon =
                                ContextCompat.getDrawable(
                                    activity,
                                    AndesR.drawable.andes_ui_arrow_left_24
                                )?.apply {
                                    // SRC_ATOP tints only the arrow's opaque pixels with gray 900,
                                    // so its shape is kept.
                                    colorFilter =
                                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                activity,
                                                AndesR.color.andes_gray_900
                                            ),
                                            BlendModeCompat.SRC_ATOP
                                        )
                                }

                            // The same listener class is built with 1 for the toolbar back action
                            // and with 0 for the footer button below.
                            activity.binding.toolbar.setNavigationOnClickListener(
                                CardReviewClickListener(activity, 1)
                            )

                            // The back description is set so screen readers announce the
                            // navigation icon.
                            activity.binding.toolbar.setNavigationContentDescription(
                                ActionBarR.string.ui_components_action_bar_back_action_description
                            )

                            val titleReview = activity.binding.reviewLayout.titleReview
                            titleReview.text = headerModel.title
                            // Marking the title as an accessibility heading lets screen readers
                            // jump to it.
                            ViewCompat.setAccessibilityHeading(titleReview, true)
                        }

                        // bind the addresses list
                        reviewResponse.body?.let { reviewBody ->
                            activity.splitAddresses(reviewBody.addressesAverage, reviewBody.addresses)
                            // toMutableList makes a separate list, so the adapter owns its own
                            // mutable list, which the refresh path later clears and refills.
                            val listAddresses = activity.visibleAddresses?.toMutableList() ?: mutableListOf()
                            // The adapterSetup label lets the code refer to the new adapter from
                            // inside the recycler's apply block, where this is the RecyclerView;
                            // the adapter is also stored in reviewState for later refreshes.
                            activity.reviewState = AddressListAdapter(listAddresses).apply adapterSetup@{
                                // bind the addresses recycler view
                                activity.binding.reviewLayout.addressesRecycler.apply {
                                    // A vertical LinearLayoutManager is set, then change
                                    // animations are turned off so a row update redraws without a
                                    // crossfade; the cast throws if the item animator is not a
                                    // SimpleItemAnimator.
                                    layoutManager = LinearLayoutManager(activity)
                                    (activity.binding.reviewLayout.addressesRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                                        false
                                    adapter = this@adapterSetup
                                    // The divider decoration is added only when the drawable
                                    // resolves.
                                    ContextCompat.getDrawable(
                                        activity,
                                        CommonsR.drawable.commons_divider_line
                                    )
                                        ?.let { drawable ->
                                            addItemDecoration(
                                                DividerDecoration(drawable)
                                            )
                                        }
                                }

                                // activityHolder is assigned on the adapter once the recycler is
                                // wired to it.
                                activityHolder = CardReviewActivityHolder(activity)
                            }

                            // bind the show more button
                            activity.bindShowMoreButton(reviewBody)
                            // The confirm button is configured only when buttonAddAddresses is
                            // present; otherwise it keeps its layout defaults.
                            reviewBody.buttonAddAddresses?.let { buttonAddAddresses ->
                                activity.binding.reviewLayout.confirmButton.apply {
                                    text = buttonAddAddresses.title
                                    // Utils.toButtonHierarchy turns the response's hierarchy value
                                    // into the button's hierarchy setting.
                                    hierarchy =
                                        Utils.toButtonHierarchy(buttonAddAddresses.hierarchy)
                                    // A left icon is applied only when the model provides one.
                                    buttonAddAddresses.leftIcon?.let {
                                        t4.k(activity, this, AndesButtonIconOrientation.LEFT, it)
                                    }
                                    H3.c(this, ButtonClickAction(
                                        buttonAddAddresses,
                                        activity
                                    ))
                                }
                            }
                        }


                        // Footer
                        reviewResponse.footer?.let { reviewFooterResponse ->
                            reviewFooterResponse.termsAndConditions?.let { termsAndConditionsList ->
                                activity.binding.footerLayout.termsView.apply {
                                    // The terms view becomes visible only when the footer has
                                    // terms. After binding, any style, then gray 550 color, then
                                    // alignment are applied: "right" maps to text end, "left" to
                                    // text start, and any other value, such as "center", centers
                                    // the text.
                                    visibility = View.VISIBLE
                                    activity.bindTermsAndConditions(this, termsAndConditionsList)

                                    activity.bindTermsAndConditions(this, termsAndConditionsList)

                                    // apply style
                                    termsAndConditionsList.style?.let { style ->
                                        TextViewCompat.setTextAppearance(
                                            this,
                                            Utils.toTextStyleResources(style)
                                        )
                                    }

                                    // apply custom color
                                    setTextColor(ContextCompat.getColor(context, AndesR.color.andes_gray_550))

                                    // apply custom alignment
                                    termsAndConditionsList.alignment?.let { alignment ->
                                        textAlignment = when (alignment) {
                                            "right" -> View.TEXT_ALIGNMENT_TEXT_END
                                            "left" -> View.TEXT_ALIGNMENT_TEXT_START
                                            else -> View.TEXT_ALIGNMENT_CENTER
                                        }
                                    }
                                }
                            }

                            // The footer button is configured whenever a footer exists, whether or
                            // not it has terms, and the confirm title is passed for both labels.
                            activity.binding.footerLayout.footerButton.apply {
                                setLabels(
                                    reviewFooterResponse.confirmButton.title,
                                    reviewFooterResponse.confirmButton.title
                                )

                                // The label color is stored and then applied with
                                // updateLabelColor.
                                labelColor = AndesR.color.andes_white
                                updateLabelColor(labelColor)

                                // Both button color tokens are resolved from the current theme
                                // attributes, andesColorFillAccent and andesColorAccent600.
                                updateButtonColorTokens(
                                    ColorTokenResolver.getThemeAttributeData(
                                        context,
                                        AndesR.attr.andesColorFillAccent
                                    ),
                                    ColorTokenResolver.getThemeAttributeData(
                                        context,
                                        AndesR.attr.andesColorAccent600
                                    )
                                )

                                // The activity overlay is handed to the button as its lockView.
                                lockView = activity.binding.overlay

                                // A tap on the footer button goes through CardReviewClickListener
                                // built with 0.
                                setOnClickListener(CardReviewClickListener(activity, 0))
                            }

                            // Called after the footer button is configured, so each full render
                            // leaves the button out of its loading state.
                            activity.setButtonLoading(false)

                            // load the result animation icon
                            reviewFooterResponse.confirmButton.bombAnimation.let { animationData ->
                                animationData?.icon?.apply {
                                    // The icon is loaded into resultImageView only when
                                    // bombAnimation and its icon are both non-null, with an
                                    // ErrorResult passed alongside.
                                    OdrAssetLoader.loadIcon(
                                        this,
                                        ErrorResult(),
                                        activity.binding.resultImageView
                                    )
                                }
                            }

                            // The flag depends only on bombAnimation being non-null, so it is true
                            // even when that animation has no icon and nothing was loaded.
                            activity.hasBombAnimation = reviewFooterResponse.confirmButton.bombAnimation != null

                        }
                    }
                }
            }
            is Result.Error -> {
                // show the error
                activity.binding.progress.visibility = View.GONE
                // The progress is hidden first so the error is not shown under a spinner; the
                // screen's simple class name and a CardReviewShowPageError for the activity are
                // passed with the failure.
                ErrorPresenter.showError(
                    activity.binding.root,
                    state.failure.error,
                    CardReviewActivity::class.java.simpleName,
                    CardReviewShowPageError(activity)
                )
            }
            // Idle only shows the progress; content visibility is left as it was.
            Result.Idle -> {
                activity.binding.progress.visibility = View.VISIBLE
            }
            // Empty is ignored, so the screen stays in whatever state it already had.
            Result.Empty -> {
            }
        }
    }
}

/*
 * Dispatches a posted UI task by an integer code: run() switches on action, casts target to the
 * type that code expects, and performs one deferred step. These steps include scrolling to an end,
 * resizing a frame, dismissing a dialog, starting an animation or re-linking constraints. The
 * object keeps no state beyond the target and code given at construction, so each instance does
 * one job each time it runs. The action and target must agree, because a target of another type
 * fails the cast with ClassCastException. Codes 0 through 28 have their own branches, and every
 * other value, negative ones included, takes the final branch, which expects a TouchpointRowView.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.appset.AppSet
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedAction2
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.core.location.ui.EnableLocationActivity
import com.quanerex.android.instore.home.sections.discounts_center.view.DiscountsCenterView
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.instore.reviews.ask.AskViewScreen
import com.quanerex.android.instore.scanner.ui.pixinput.CoachMarkAction
import com.quanerex.android.instore.scanner.ui.pixinput.ISPixInputFragment
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterCellSeeMoreModalViewImp
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.CarouselRecyclerView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.row.RowView
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsable
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsableImage
import com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment.BluetoothSettingsFragment
import com.quanerex.android.liveness_detection.liveness.activities.AbstractActivity
import com.quanerex.android.liveness_detection.liveness.activities.LivenessValidationActivity
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.loyalty.webview.interstitial.LoyaltyInterstitialWebviewActivity
import com.quanerex.android.loyalty.webview.interstitial.ModalTracker
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.LoyaltyBottomSheet
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.LoyaltyBottomSheetTracker
import com.quanerex.android.loyalty_ui_components.components.offerbanner.OfferBannerView
import com.quanerex.android.maxwell_integrations.components.fab.ui.FabOutlineProvider
import com.quanerex.android.melidata.storage.AppSetInfo
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentView
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsDimens
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ExplodingButtonAnimatorListener
import com.quanerex.android.mlbusinesscomponents.components.loyalty.LoyaltyProgress
import com.quanerex.android.mlbusinesscomponents.components.row.TouchpointRowView
import java.util.concurrent.Executors
import kotlin.math.hypot

/**
 * Runs one of several posted UI actions on [target], selected by [action].
 */
class SwitchActionRunnable(val target: Any, val action: Int): Runnable {

    override fun run() {
        when (action) {
            0 -> (target as CvvInputActivity).scrollView.fullScroll(View.FOCUS_DOWN)
            // Reaches the activity through its presenter's view instead of using target directly.
            // Nothing runs when the presenter has no view, and that view must be an
            // EnableLocationActivity or the inner cast fails.
            1 -> (target as EnableLocationActivity).getPresenter().getView()?.let { enableLocationActivity ->
                (enableLocationActivity as EnableLocationActivity).openGasStationShell()
            }
            2 -> (target as DiscountsCenterView).run {
                // Copies the touchpoint view's height onto its frame, with a wrap-content width. A
                // height of 0, as before the view is laid out, is skipped so the frame does not
                // collapse to nothing. For a 120 px touchpoint the frame gets WRAP_CONTENT by 120.
                val height = touchpointView.height
                if (height > 0) {
                    touchpointFrame.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        height
                    )
                }
            }
            3 -> (target as AskViewScreen).binding.scrollView.fullScroll(View.FOCUS_DOWN)
            4 -> {
                with (target as ISPixInputFragment) {
                    // The coachmark is built only while the fragment is attached to an activity.
                    // It has one step anchored to coachMarkContainer, drawn as a rectangle with
                    // corner radius 90, with its texts from string resources and
                    // CoachMarkAction(this, 0) as its action.
                    activity?.let { activity ->
                        val steps = arrayListOf<AndesWalkthroughCoachmarkStep>(
                            AndesWalkthroughCoachmarkStep(
                                getString(StringResources.instore_pix_latam_coach_mark_title),
                                getString(StringResources.instore_pix_latam_coach_mark_subtitle),
                                getString(StringResources.instore_pix_latam_coach_mark_button),
                                binding.coachMarkContainer,
                                AndesWalkthroughCoachmarkStyle.RECTANGLE,
                                false,
                                cornerRadius = 90f
                            )
                        )
                        CoachmarkScrollessView.Builder(
                            activity,
                            AndesScrollessWalkthroughCoachmark(steps, binding.root, CoachMarkAction(this, 0))
                        ).build()
                    }
                    // Called whether or not the coachmark was built, so it also runs when the
                    // fragment has no activity.
                    updateScannerOverlay(false)
                }
            }
            // Hands the target to a static helper. Codes 8, 25 and 26 follow the same pattern.
            5 -> FilterCellSeeMoreModalViewImp.dispatchPrintRequest(target as FilterCellSeeMoreModalViewImp)
            6 -> (target as FilterListView).run {
               // Rebinds every item of the filter adapter, and does nothing when the adapter is
               // null.
               filterAdapter?.notifyDataSetChanged()
            }
            7 -> (target as CarouselRecyclerView).run {
                // Smoothly scrolls the carousel back to its first position.
                smoothScrollToPosition(0)
            }
            8 -> CarouselRecyclerView.handleSponsorFeed(target as SponsorFeedAction2)
            9 -> (target as MaterialCardView).run {
                cardElevation = 1f
            }
            10 -> (target as CarouselItemViewImp).run {
                // Walks up the parent chain to the nearest enclosing RecyclerView. If there is
                // none, or it has no adapter, the branch does nothing.
                var parentViewGroup: ViewParent? = parent
                var parentRV: RecyclerView? = null
                while (parentViewGroup != null) {
                    if (parentViewGroup is RecyclerView) {
                        parentRV = parentViewGroup
                        break
                    }
                    parentViewGroup = parentViewGroup.parent
                }

                parentRV?.let { recyclerView ->
                    recyclerView.adapter?.run {
                        // Footer heights are matched in pairs: positions 0 and 1 once there are at
                        // least 2 items, and 2 and 3 once there are at least 4. With 3 items only
                        // the first pair is matched, and a fifth or later item is never paired.
                        if (this.itemCount >= 2) {
                            CarouselItemViewImp.matchFooterHeights(recyclerView, 0, 1)

                            if (this.itemCount >= 4)
                                CarouselItemViewImp.matchFooterHeights(recyclerView, 2, 3)
                        }
                    }
                }
            }
            11 -> (target as RowView).run {
                val binding = this.binding
                val view1 = binding.mainDescription.root
                val view2 = binding.mainCharacteristics.root
                val coord1 = IntArray(2)
                val coord2 = IntArray(2)
                view1.getLocationOnScreen(coord1)
                view2.getLocationOnScreen(coord2)
            }
            // Codes 12 and 13 pass the target to a static helper on its own class.
            12 -> (target as StepperViewImpCollapsable)?.let { StepperViewImpCollapsable.measureContainer(it) }
            13 -> (target as StepperViewImpCollapsableImage)?.let { StepperViewImpCollapsableImage.setDelegates(it) }
            14 -> (target as BluetoothSettingsFragment).run {
                binding.switchUseBluetooth.isEnabled = true
            }
            15 -> (target as AbstractActivity).run {
                // The socket-timeout error is shown only when the activity has a root view.
                rootView?.let { root ->
                    helper.showSocketTimeoutError(root)
                }
            }
            16 -> (target as LivenessValidationActivity).run {
                // Containers are reset only while the presenter is in the FACE_TEC state. Any
                // other state leaves them as they are.
                if ((presenter as AbstractLivenessPresenter).state == AbstractLivenessPresenter.State.FACE_TEC) {
                    resetContainers()
                }
            }
            17 -> (target as AndesTooltip).dismiss()
            18 -> (target as LoyaltyInterstitialWebviewActivity).run {
                // Sets the flag, then blocks whichever thread calls run for timeoutMillis. It
                // tracks a "timeout" status and finishes the activity only if isLoaded is still
                // true after the wait. An interruption prints the stack trace and goes straight to
                // the check.
                isLoaded = true
                try {
                    Thread.sleep(timeoutMillis)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                if (isLoaded) {
                    ModalTracker.instance.trackModalStatus("timeout")
                    finish()
                }
            }
            19 -> (target as LoyaltyBottomSheet).run {
                // Follows the same wait-then-check pattern as code 18, using isLoading and
                // timeoutMillisHandler. The timeout is tracked together with deeplink before the
                // sheet is dismissed.
                isLoading = true
                try {
                    Thread.sleep(timeoutMillisHandler)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                if (isLoading) {
                    LoyaltyBottomSheetTracker.trackModal("timeout", deeplink)
                    dismiss()
                }
            }
            20 -> (target as HorizontalScrollView).run {
                // Scrolls the horizontal scroll view to its right end.
                fullScroll(View.FOCUS_RIGHT)
            }
            21 -> (target as OfferBannerView).run {
                val binding = this.binding
                // GONE hides the banner's container and also removes it from layout space.
                binding.container.visibility = View.GONE
            }
            22 -> (target as FrameLayout).run {
                // The outline provider is set so that clipToOutline has a shape to clip drawing
                // to.
                outlineProvider = FabOutlineProvider()
                clipToOutline = true
            }
            23 -> (target as AppSetInfo).run {
                // A new single-thread executor is created on each run, and the app set ID
                // completion callback is delivered on it, not on the caller's thread.
                // CallbackDispatcher receives the AppSetInfo and the code 8.
                val executor = Executors.newSingleThreadExecutor()
                AppSet.getClient(context.applicationContext).appSetIdInfo
                    .addOnCompleteListener(executor, CallbackDispatcher(target as AppSetInfo, 8))
            }
            24 -> (target as Dialog).run {
                dismiss()
            }
            25 -> DismissContentView.observeDismissResult(target as DismissContentView)
            26 -> DismissContentButtonView.observeDismissResult(target as DismissContentButtonView)
            27 -> (target as ButtonProgress).run {
                // The reveal ends at the diagonal of revealView, so the circle reaches its
                // farthest corner. For a 300 by 400 view the final radius is 500.
                val finalRadius = hypot(revealView.width.toDouble(), revealView.height.toDouble()).toFloat()
                // Starts from half the ui_6m dimension, truncated to whole pixels, so a 49.5 px
                // dimension gives 24.
                val startRadius = (context.resources.getDimension(MlBusinessComponentsDimens.ui_6m) / 2).toInt()

                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)

                // The center is the horizontal middle of anchorView on screen, at its top edge. An
                // anchor at (100, 400) with width 80 gives cx 140 and cy 400.
                val cx = location[0] + anchorView.width / 2
                var cy = location[1]

                // Reads the platform status_bar_height dimension as a raw TypedValue.
                // complexToFloat returns the number in its declared unit, without converting it to
                // pixels.
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val typedValue = TypedValue()
                resources.getValue(resourceId, typedValue, true)

                // When that number exceeds 25, cy moves up by half the anchor's measured height.
                // With a measured height of 60, a cy of 400 becomes 370.
                if (TypedValue.complexToFloat(typedValue.data).toInt() > 25) {
                    cy -= anchorView.measuredHeight / 2
                }

                // The animator takes its timing from animationDuration and animationDelay and
                // accelerates throughout. ExplodingButtonAnimatorListener receives its start and
                // end events.
                ViewAnimationUtils.createCircularReveal(revealView, cx, cy, startRadius, finalRadius).apply {
                    duration = animationDuration
                    startDelay = animationDelay
                    interpolator = AccelerateInterpolator()
                    addListener(ExplodingButtonAnimatorListener(this@run))
                    start()
                }
            }
            28 -> (target as LoyaltyProgress).run {
                ValueAnimator().apply {
                    // Animates a float property named progress from 0 to progressTarget over 1500
                    // ms, easing in and out. LoyaltyProgress.AnimatorListener is given this view.
                    setValues(PropertyValuesHolder.ofFloat("progress", 0f, progressTarget.toFloat()))
                    setDuration(1500).interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(androidx.camera.view.v(this@run, 21))
                    addListener(LoyaltyProgress.AnimatorListener(this@run))
                    start()
                }
            }
            else -> (target as TouchpointRowView).run {
                // Reached for any code outside 0 to 28. It collects the screen positions of the
                // title, description, label and touchpoint views and turns each into a screen
                // rectangle with getScreenRect.
                val mainTitleLocation = IntArray(2)
                val mainDescriptionLocation = IntArray(2)
                val mainLabelLocation = IntArray(2)
                val touchpointLocation = IntArray(2)

                val mainTitleView = this@run.titleView
                mainTitleView.getLocationOnScreen(mainTitleLocation)
                val mainDescriptionView = this@run.descriptionView
                mainDescriptionView.getLocationOnScreen(mainDescriptionLocation)
                val labelView = this@run.labelView
                labelView.getLocationOnScreen(mainLabelLocation)
                val touchpointView = this@run.touchpointView
                touchpointView.getLocationOnScreen(touchpointLocation)

                val mainTitleRect = TouchpointRowView.getScreenRect(mainTitleView, mainTitleLocation)
                val mainDescriptionRect = TouchpointRowView.getScreenRect(mainDescriptionView, mainDescriptionLocation)
                val mainLabelRect = TouchpointRowView.getScreenRect(labelView, mainLabelLocation)
                val touchpointRect = TouchpointRowView.getScreenRect(touchpointView, touchpointLocation)

                // Rect.intersect also shrinks its receiver to the overlap, which does no harm
                // because these rectangles are not read again. The || stops at the first text view
                // that overlaps the touchpoint, and with no overlap the layout is left unchanged.
                if (mainTitleRect.intersect(touchpointRect) || mainDescriptionRect.intersect(touchpointRect) || mainLabelRect.intersect(touchpointRect)) {
                    val constraintContainer = findViewById<ConstraintLayout>(MlBusinessComponentsIds.touchpoint_row_view_constraint_container)
                    // The constraint set returned here is changed by the calls below and affects
                    // the container only once applyTo runs.
                    val constraintSet = com.google.firebase.perf.config.u.e(constraintContainer)
                    // Places the description container below the label container and stretches its
                    // end to the parent's end.
                    constraintSet.connect(
                        MlBusinessComponentsIds.main_description_container,
                        ConstraintSet.TOP,
                        MlBusinessComponentsIds.discounts_payers_list_row_label_container,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        MlBusinessComponentsIds.main_description_container,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    // Aligns the top of the label container with the top of the title.
                    constraintSet.connect(
                        MlBusinessComponentsIds.discounts_payers_list_row_label_container,
                        ConstraintSet.TOP,
                        MlBusinessComponentsIds.main_title,
                        ConstraintSet.TOP
                    )
                    // This bottom link is removed by the clear that follows, so the label
                    // container ends up with no bottom constraint. The clear must stay after the
                    // connect to give that result.
                    constraintSet.connect(
                        MlBusinessComponentsIds.discounts_payers_list_row_label_container,
                        ConstraintSet.BOTTOM,
                        MlBusinessComponentsIds.main_description_container,
                        ConstraintSet.TOP
                    )
                    constraintSet.clear(
                        MlBusinessComponentsIds.discounts_payers_list_row_label_container,
                        ConstraintSet.BOTTOM
                    )
                    // Applies the edited constraints to the container, then requests a new layout
                    // pass for the row.
                    constraintSet.applyTo(constraintContainer)
                    this@run.requestLayout()
                }
            }
        }
    }
}

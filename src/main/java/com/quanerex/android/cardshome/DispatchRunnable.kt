/*
 * Wraps a target object and an integer selector so that one deferred UI or lifecycle action can be
 * handed to anything that accepts a Runnable. run() maps the selector to exactly one private
 * handler, and each handler casts target to the type it expects, so the pair must be built with a
 * matching target or run throws ClassCastException. The handlers share no state with one another;
 * each only reads and changes the target and objects reachable from it. Two pairs of handlers
 * repeat the same shape: carousel item removal (1 and 23) and dynamic module teardown (25 and 26),
 * differing only in the types they reach through and in their last step.
 */
package com.quanerex.android.cardshome

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.andes.components.utils.dialog.ActionDispatcher
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CarouselBrickBinding
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CollapseAnimationListener
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.ShimmerCarouselItemRenderer
import com.quanerex.android.cardsnfcwallets.commons.flox.widgets.scrollIndicator.ScrollIndicatorView
import com.quanerex.android.cart.scp.cart.ui.ArrowHolder
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.ArrowImageAnimation
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.ChildrenFadeAnimation
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.LayoutHeightAnimation
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.TextFadeAnimation
import com.quanerex.android.cart.scp.itemviewholder.CartItemViewHolder
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction
import com.quanerex.android.ccapcommons.extensions.FragmentViewBindingDelegate
import com.quanerex.android.cpg.views.discovery.NavigationHeaderView
import com.quanerex.android.credit_card.acquisition.views.AcqBombButton
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.StackedContainerLayout
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.views.SimulatorStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.SummaryStepActivity
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.CarouselAnimationEndLambda
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselBasicView
import com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart.StatementsBarChartCardView
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarHelper
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarRunnable
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row.RadioAnimRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row.RadioThreeAmountAnimRowUi
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRow
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import com.quanerex.android.credits.ui_components.components.views.BombButtonView
import com.quanerex.android.credits.ui_components.components.views.InstallmentCardView
import com.quanerex.android.credits.ui_components.components.views.StickyImageLayout
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction
import com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit.CustomInputLimit
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupFragment
import com.quanerex.android.debit_credit_cards_eng.components.carousel.flox.CarouselFloxContext
import com.quanerex.android.debit_credit_cards_eng.components.carousel.flox.CarouselHeightAnimatorListener
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.BaseCarouselRenderer
import com.quanerex.android.debit_credit_cards_eng.components.scrollindicator.ScrollIndicatorView as CardsScrollIndicatorView
import com.quanerex.android.discounts.payers.home.view.items.discounts_amount.DiscountsAmountView
import com.quanerex.android.dynamic.utils.DynamicFeatureConfigurator
import com.quanerex.android.dynamic.utils.NewDynamicFeatureConfigurator
import com.quanerex.android.facevalidation.obfuscated.integrity.IntegrityTask
import com.quanerex.android.facevalidation.obfuscated.validation.FaceValidationHelper
import com.quanerex.android.hub_seller.hub_seller.stories.screen.components.Progress
import kotlinx.coroutines.cancel
import kotlin.text.StringsKt

/**
 * Runnable that performs one of several deferred UI actions on [target], selected by [type].
 */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {

    /**
     * Selectors 0 through 28 each pick a named handler, and any other value, including negatives,
     * falls through to dispatchProgress. For example, type 30 casts target to Progress and fires
     * its step callback.
     */
    override fun run() {
        when (type) {
            0 -> dispatchCardSummary()
            1 -> dispatchDrawerCard()
            2 -> dispatchContainerLayout()
            3 -> dispatchCartBottomView()
            4 -> dispatchFragmentViewBindingDelegate()
            5 -> dispatchNavigationHeaderView()
            6 -> dispatchAcqBombButton()
            7 -> dispatchStackedContainerLayout()
            8 -> dispatchActionRowView()
            9 -> dispatchSimulatorStepActivity()
            10 -> dispatchSummaryStepActivity()
            11 -> dispatchViewAnimatedCarouselBasicView()
            12 -> dispatchStatementsBarChartCardView()
            13 -> dispatchDrawerView()
            14 -> dispatchProgressDualTextIndicatorBarHelper()
            15 -> dispatchRadioAmountAnimRow()
            16 -> dispatchLoanOfferListRadioAnimRowView()
            17 -> dispatchRadioThreeAmountAnimRowUi()
            18 -> dispatchRadioTwoAmountAnimRow()
            19 -> dispatchFloxDeferredAction()
            20 -> dispatchStickyImageLayout()
            21 -> dispatchInstallmentCardView()
            22 -> dispatchCustomInputLimit()
            23 -> dispatchBaseCarouselRenderer()
            24 -> dispatchDiscountsAmountView()
            25 -> dispatchDynamicFeatureConfigurator()
            26 -> dispatchNewDynamicFeatureConfigurator()
            27 -> dispatchIntegrityTask()
            28 -> dispatchFaceValidationHelper()
            else -> dispatchProgress()
        }
    }

    /**
     * Shortens a CustomTextView's text one cut at a time while its layout reports ellipsis on the
     * last line. cardIndex is advanced on every pass and checked against cardPattern's size, so
     * the number of passes is capped by that size. Any early return leaves the last assigned text
     * in place. The loop exits normally only when a cut leaves the text unchanged, and only then
     * is the text reduced to its last four characters. That step requires at least four
     * characters, or substring throws.
     */
    private fun dispatchCardSummary() {
        CustomTextView.DEFAULT_VALUE
        val summary = target as CustomTextView
        var str: String
        var substringNext: String
        // Drop leading words while the last line is ellipsized, falling back to the last four characters
        do {
            // Missing layout, missing pattern or an empty layout ends the work with the text as it
            // currently stands.
            if (summary.layout == null || summary.cardPattern == null || summary.layout.lineCount <= 0) return
            if (summary.cardIndex >= summary.cardPattern!!.size) return
            val layout = summary.layout
            val lines = layout.lineCount
            // The index is advanced before the ellipsis check, so a pass that finds nothing
            // ellipsized still uses up one slot of cardPattern.
            summary.cardIndex++
            if (layout.getEllipsisCount(lines - 1) <= 0) return
            str = summary.text.toString()
            // str keeps the text from before the cut, which the loop condition compares against
            // and which the fallback below trims.
            substringNext = str.substring(StringsKt.r(str, ' ', 0, false, 6) + 1)
            summary.text = substringNext
        } while (str != substringNext)
        summary.text = str.substring(str.length - 4)
    }

    /**
     * Removes the carousel item at the renderer's position and keeps the pager and scroll
     * indicator in step with it. Nothing happens when the renderer has no callback. For 3 items,
     * removing position 2 leaves size 2, and because 2 is not below 2 the indicator selects 1.
     * Removing position 0 leaves size 2 and selects 0. When one item is left, the indicator is
     * hidden. When none are left, the carousel fades out.
     */
    private fun dispatchDrawerCard() {
        val drawerCard = target as ShimmerCarouselItemRenderer
        val listener = drawerCard.callback
        if (listener != null) {
            val listenerRef = listener as CarouselBrickBinding
            val brickData = listenerRef.brickData
            val items = brickData.items
            val position = drawerCard.position
            // The item is read before removal, so position must index an existing entry or this
            // throws.
            val closeButton = items[position].closeButton
            if (closeButton != null) {
                closeButton.event?.let {
                    listenerRef.flox.performEvent(it)
                }
            }
            // The data list shrinks before the view, so the size read below already counts only
            // the remaining items.
            brickData.items.removeAt(position)
            listenerRef.carouselView.removeItem(position)
            val viewPager = listenerRef.view.findViewById<ViewPager>(IdResources.viewPager)
            // After removal the same index points at the item that followed the removed one, or
            // past the end when the last item was removed.
            viewPager.setCurrentItem(position, true)
            val size = brickData.items.size
            if (size > 0) {
                val scrollIndicatorView = listenerRef.placeholderView.findViewById<ScrollIndicatorView>(IdResources.scrollIndicator)
                if (size == 1) {
                    scrollIndicatorView.visibility = View.GONE
                } else {
                    scrollIndicatorView.setUpScrollIndicator(size)
                    // Keeps the indicator's selection inside the new range by clamping to the last
                    // index when the removed item was the final one.
                    if (position < size) {
                        val adapter = scrollIndicatorView.adapter
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    } else {
                        val adapter = scrollIndicatorView.adapter
                        adapter.selectedPosition = size - 1
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // With no items left, the carousel is made invisible at once and then animated
                // over 500 ms to zero alpha and 6 px lower, with CollapseAnimationListener given
                // the same view.
                val shimmerCarousel = listenerRef.layout
                shimmerCarousel.visibility = View.INVISIBLE
                val animate = shimmerCarousel.animate()
                animate.setDuration(500L)
                animate.alpha(0.0f)
                animate.translationY(6.0f)
                animate.setListener(CollapseAnimationListener(shimmerCarousel))
            }
        }
    }

    /**
     * Builds a fresh AnimationManager holding four animations for the collapsible coupon
     * container, each given a status chosen from isCollapsed. This handler does not change
     * isCollapsed itself. The arrow, height and fade animations get EXPANDED when the view is
     * collapsed, and the text animation gets the opposite status.
     */
    private fun dispatchContainerLayout() {
        val arrowView = (target as ArrowHolder).arrowView
        val container = arrowView.collapsableContainer
        val baseHeight = arrowView.couponsCount
        // couponsCount is used here as a cached container height, where 0 means nothing is cached
        // yet. If it is 0 and the container is currently 240 px tall, 240 is stored and passed to
        // the height animation, and later runs reuse 240 even after the container has shrunk.
        arrowView.couponsCount = if (baseHeight == 0) container.height else baseHeight
        // Replaces any previous manager, so animations queued on the earlier instance are no
        // longer reachable through arrowView.
        arrowView.animationManager = AnimationManager()
        val arrowStatus = if (arrowView.isCollapsed) Status.EXPANDED else Status.COLLAPSED
        val arrowAnimation = ArrowImageAnimation(arrowView.collapsableArrow, arrowStatus)
        val popupStatus = if (arrowView.isCollapsed) Status.COLLAPSED else Status.EXPANDED
        val textAnimation = TextFadeAnimation(arrowView.shippingDiscountText, popupStatus)
        val heightStatus = if (arrowView.isCollapsed) Status.EXPANDED else Status.COLLAPSED
        val heightAnimation = LayoutHeightAnimation(container, heightStatus, arrowView.couponsCount)
        val fadeStatus = if (arrowView.isCollapsed) Status.EXPANDED else Status.COLLAPSED
        val fadeAnimation = ChildrenFadeAnimation(container, fadeStatus)
        // Animations are added in a fixed order: arrow, text, height, then children fade.
        arrowView.animationManager.addAnimation(arrowAnimation)
        arrowView.animationManager.addAnimation(textAnimation)
        arrowView.animationManager.addAnimation(heightAnimation)
        arrowView.animationManager.addAnimation(fadeAnimation)
    }

    /**
     * Copies the item view's current height into the spacing object's height. The value is read
     * when this runs, not when the runnable is created.
     */
    private fun dispatchCartBottomView() {
        CartItemViewHolder.VIEW_TYPE
        val viewHolder = target as CartItemViewHolder
        val spacing = viewHolder.itemView.height
        (viewHolder.spacing).height = spacing
    }

    /**
     * Drops the delegate's held binding reference.
     */
    private fun dispatchFragmentViewBindingDelegate() {
        (target as FragmentViewBindingDelegate<*>)._binding = null
    }

    private fun dispatchNavigationHeaderView() {
        NavigationHeaderView.refreshAdapter(target as NavigationHeaderView)
    }

    /**
     * Despite the handler's name, the target is cast to AddressDispatchFunction and invoked.
     */
    private fun dispatchAcqBombButton() {
        AcqBombButton.ZERO
        (target as AddressDispatchFunction).invoke()
    }

    private fun dispatchStackedContainerLayout() {
        StackedContainerLayout.animateTopChildIn(target as StackedContainerLayout)
    }

    /**
     * Flips the row's switch by writing back the negation of its current value.
     */
    private fun dispatchActionRowView() {
        val actionRowView = target as ActionRowView
        val isOnState = actionRowView.getSwitchValue().not()
        actionRowView.switchIsOn = isOnState
    }

    /**
     * Moves the simulator screen out of its initial state by showing the footer and payments card
     * and hiding the amount overlay and confirm button. It then passes the amount field's current
     * value to the view model, together with the activity.
     */
    private fun dispatchSimulatorStepActivity() {
        SimulatorStepActivity.INITIAL_VALUE
        val simulator_footer_container = EnrollmentViewIds.simulator_footer_container
        val simulatorStepActivity = target as SimulatorStepActivity
        simulatorStepActivity.findViewById<ConstraintLayout>(simulator_footer_container).visibility = View.VISIBLE
        simulatorStepActivity.findViewById<AndesCard>(EnrollmentViewIds.payments_card).visibility = View.VISIBLE
        simulatorStepActivity.findViewById<View>(EnrollmentViewIds.amount_simulator_amount_container_overlay).visibility = View.GONE
        simulatorStepActivity.findViewById<AndesButton>(EnrollmentViewIds.simulator_confirm_button).visibility = View.GONE
        val inputValue = simulatorStepActivity.findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input).value
        simulatorStepActivity.viewModel.onAmountFieldUpdated(inputValue, simulatorStepActivity)
    }

    /**
     * The activity's cancelled flag is set before the confirm button's progress is cancelled.
     */
    private fun dispatchSummaryStepActivity() {
        SummaryStepActivity.STEP_NUMBER
        val summary_confirm_button = EnrollmentViewIds.summary_confirm_button
        val summaryStepActivity = target as SummaryStepActivity
        val andesButton = summaryStepActivity.findViewById<AndesButton>(summary_confirm_button)
        summaryStepActivity.isProgressCancelled = true
        andesButton.setProgressStatus(AndesButtonProgressAction.CANCEL)
    }

    private fun dispatchViewAnimatedCarouselBasicView() {
        ViewAnimatedCarouselBasicView.DEFAULT_POSITION
        (target as CarouselAnimationEndLambda).invoke()
    }

    private fun dispatchStatementsBarChartCardView() {
        StatementsBarChartCardView.resetContentLayout(target as StatementsBarChartCardView)
    }

    private fun dispatchDrawerView() {
        (target as ActionDispatcher).invoke()
    }

    /**
     * Schedules a second runnable on the helper's view with selector 1. The view is read twice
     * with !!, so a null view throws NullPointerException instead of skipping the post.
     */
    private fun dispatchProgressDualTextIndicatorBarHelper() {
        val barHelper = target as ProgressDualTextIndicatorBarHelper
        barHelper.view!!.post(ProgressDualTextIndicatorBarRunnable(barHelper.view!!, 1))
    }

    private fun dispatchRadioAmountAnimRow() {
        (target as RadioAmountAnimRow).updateSelectionAnimation()
    }

    private fun dispatchLoanOfferListRadioAnimRowView() {
        RadioAnimRowView.DEFAULT_STATE
        (target as RadioAnimRowView).startSelectionAnimation()
    }

    private fun dispatchRadioThreeAmountAnimRowUi() {
        (target as RadioThreeAmountAnimRowUi).playSelectionAnimation()
    }

    private fun dispatchRadioTwoAmountAnimRow() {
        (target as RadioTwoAmountAnimRow).animateSelectionChange()
    }

    /**
     * Invokes the stored deferred action; the BombButtonView constant above has no effect on it.
     */
    private fun dispatchFloxDeferredAction() {
        BombButtonView.DEFAULT_FLAG
        (target as FloxDeferredAction).invoke()
    }

    /**
     * Only the top padding is set, from the computed content offset; left, right and bottom are
     * reset to 0 rather than kept.
     */
    private fun dispatchStickyImageLayout() {
        val stickyImageLayout = target as StickyImageLayout
        stickyImageLayout.bricksContainer.setPadding(0, StickyImageLayout.paddingContentTopOffsetOf(stickyImageLayout), 0, 0)
    }

    private fun dispatchInstallmentCardView() {
        InstallmentCardView.updateTitleConstraints(target as InstallmentCardView)
    }

    /**
     * Calls F0 on the limit's text field, asks the input method to show the keyboard for the
     * focused view inside it, and then places the cursor at the end of the text. For the text
     * "1500" the selection becomes 4; null text leaves the selection untouched.
     */
    private fun dispatchCustomInputLimit() {
        LimitsSetupFragment.Companion
        val textField = (target as CustomInputLimit).textField
        textField.F0()
        (textField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(textField.findFocus(), 1)
        val selectionEnd = textField.text
        if (selectionEnd != null) textField.setSelection(selectionEnd.length)
    }

    /**
     * Does the same removal as the drawer card handler, but reaches its data, carousel, pager and
     * indicator through the Flox context and its cards component. For 4 items, removing position 3
     * leaves size 3, so the selection clamps to 2. Removing position 1 leaves the selection at 1.
     * It does nothing when the renderer has no listener.
     */
    private fun dispatchBaseCarouselRenderer() {
        val carouselRenderer = target as BaseCarouselRenderer
        val listener = carouselRenderer.listener
        if (listener != null) {
            val context = listener as CarouselFloxContext
            val data = context.data
            val items = data.items
            val position = carouselRenderer.position
            // The item at position is read before removal, so position must still be in range.
            val closeButton = items[position].closeButton
            if (closeButton != null) {
                closeButton.event?.let {
                    context.flox.performEvent(it)
                }
            }
            data.items.removeAt(position)
            val carouselBinding = context.binding
            carouselBinding.carousel.removeCard(position)
            val cardsComponent = context.cardsComponent
            val layoutBinding = cardsComponent.bindingLayout
            // The pager comes from bindingLayout, while the indicator below comes from the
            // component's other binding.
            layoutBinding.pager.setCurrentItem(position, true)
            val size = data.items.size
            if (size > 0) {
                val binding = cardsComponent.binding
                if (size == 1) {
                    binding.scrollIndicator.visibility = View.GONE
                } else {
                    val scrollIndicatorView = binding.scrollIndicator
                    CardsScrollIndicatorView.setUpIndicator(scrollIndicatorView, size)
                    // When the removed item was the last one, position equals size and the
                    // selection is clamped to size - 1.
                    if (position < size) {
                        val adapter = scrollIndicatorView.adapter
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    } else {
                        val adapter = scrollIndicatorView.adapter
                        adapter.selectedPosition = size - 1
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // With no items left, the root carousel is hidden and then animated over 500 ms to
                // zero alpha and 6 px lower, with CarouselHeightAnimatorListener attached.
                val carousel = carouselBinding.rootCarousel
                carousel.visibility = View.INVISIBLE
                val animate = carousel.animate()
                animate.setDuration(500L)
                animate.alpha(0.0f)
                animate.translationY(6.0f)
                animate.setListener(CarouselHeightAnimatorListener(carousel))
            }
        }
    }

    /**
     * Sends an accessibility event of the type passed here for the amount view.
     */
    private fun dispatchDiscountsAmountView() {
        (target as DiscountsAmountView).amountView.sendAccessibilityEvent(8)
    }

    /**
     * Tears down pending dynamic module installs once backgroundManager exists, and does nothing
     * otherwise. It marks login as succeeded, requests the installer's session states and cancels
     * them using a predicate over pendingModules, then disposes the installer's disposables.
     */
    private fun dispatchDynamicFeatureConfigurator() {
        val dynamicFlow = target as DynamicFeatureConfigurator
        // backgroundManager is lateinit and may not have been set yet
        val backgroundManager = try {
            dynamicFlow.backgroundManager
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (backgroundManager != null) {
            // The flag is set before any cancellation is requested, and only on the path where the
            // manager exists.
            dynamicFlow.loginSucceeded.set(true)
            val pendingList = backgroundManager.pendingModules
            val dynamicInstallerHolder = backgroundManager.dynamicInstaller
            val dynamicInstallerWorker = dynamicInstallerHolder.newInstallerWorker
            // Tests membership in pendingModules when called. With pending ids [3, 7], a session
            // with id 3 tests true and one with id 5 tests false.
            val isPendingSession = { sessionId: Int -> sessionId in pendingList }
            // Cancellation happens only inside the success callback, so it can run after the
            // disposal below, and it never runs if the state request fails.
            dynamicInstallerWorker.sessionManager.sessionStates().addOnSuccessListener { states ->
                dynamicInstallerWorker.cancelSessions(states, isPendingSession)
            }
            dynamicInstallerHolder.disposables.dispose()
        }
    }

    /**
     * Same teardown as the handler above, except that the final step cancels the installer's
     * coroutine scope instead of disposing a disposable container.
     */
    private fun dispatchNewDynamicFeatureConfigurator() {
        val dynamicFlow = target as NewDynamicFeatureConfigurator
        // backgroundManager is lateinit and may not have been set yet
        val backgroundManager = try {
            dynamicFlow.backgroundManager
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (backgroundManager != null) {
            dynamicFlow.loginSucceeded.set(true)
            val pendingList = backgroundManager.pendingModules
            val dynamicInstallerHolder = backgroundManager.dynamicInstaller
            val dynamicInstallerWorker = dynamicInstallerHolder.newInstallerWorker
            // The lambda captures the pendingModules reference, so the membership test reads the
            // list as it stands when the callback runs.
            val isPendingSession = { sessionId: Int -> sessionId in pendingList }
            dynamicInstallerWorker.sessionManager.sessionStates().addOnSuccessListener { states ->
                dynamicInstallerWorker.cancelSessions(states, isPendingSession)
            }
            // Cancelling the scope runs right after the callback is registered, so it does not
            // wait for the session states to arrive.
            dynamicInstallerHolder.coroutineScope.cancel(null)
        }
    }

    private fun dispatchIntegrityTask() {
        // Runs the integrity task through its static execute entry point.
        IntegrityTask.execute(target as IntegrityTask)
    }

    private fun dispatchFaceValidationHelper() {
        // Releases the helper's resources through its static entry point.
        FaceValidationHelper.releaseResources(target as FaceValidationHelper)
    }

    /**
     * Fallback for every selector not matched above; it fires the progress component's step
     * completion callback.
     */
    private fun dispatchProgress() {
        (target as Progress).onCurrentStepCompleted.invoke()
    }
}

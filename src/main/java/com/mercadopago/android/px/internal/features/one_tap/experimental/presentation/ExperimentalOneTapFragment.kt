/*
 * Adds a "sneak peek" to the one-tap screen, a timed nudge of the card pager and title pager
 * toward the next item, on top of OneTapFragment. initNextViewBadge finds or inflates the
 * next-item badge and posts the setup of six spring animations. When the fragment enters with no
 * animation, onCreateAnimation publishes a Start state from the checkout's experimental data. The
 * sneakPeekState observer then stores a timestamp and launches one coroutine that fake-drags the
 * pager and starts the animations a set number of times. Most user actions and state changes call
 * resetSneakPeekAnimations, which cancels that coroutine, settles the animations and re-enables
 * the confirm button.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.os.Bundle
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.mercadopago.android.multiplayer.commons.extensions.afterMeasured
import com.mercadopago.android.multiplayer.commons.extensions.gone
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.commons.utils.dpToPx
import com.mercadopago.android.px.core.commons.utils.toPx
import com.mercadopago.android.px.core.presentation.extensions.Event
import com.mercadopago.android.px.databinding.PxFragmentOneTapBinding
import com.mercadopago.android.px.internal.di.DependencyProvider
import com.mercadopago.android.px.internal.di.viewModel
import com.mercadopago.android.px.internal.features.one_tap.ActionEvent
import com.mercadopago.android.px.internal.features.one_tap.Idle
import com.mercadopago.android.px.internal.features.one_tap.NavigationState
import com.mercadopago.android.px.internal.features.one_tap.OneTapAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.OneTapUiAction
import com.mercadopago.android.px.internal.features.one_tap.Start
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonState
import com.mercadopago.android.px.internal.features.one_tap.experimental.domain.ExperimentalBM
import com.mercadopago.android.px.tracking.internal.events.SneakPeekViewedEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LargeClass")
class ExperimentalOneTapFragment : OneTapFragment() {

    companion object {
        /**
         * Milliseconds the callback given to the card fling waits before it starts the three
         * return animations.
         */
        private const val CARD_SNEAK_PEEK_DELAY = 800L
        /**
         * Fraction of the pager's RecyclerView width used as the card peek offset; a 1080 px wide
         * list gives 1080 * 0.27 = 291.6, truncated to 291.
         */
        private const val SNEAK_PEEK_CARD_LIMIT = 0.27
        /**
         * Alpha the current title is animated toward during a peek; its return animation is built
         * with 1f.
         */
        private const val SNEAK_PEEK_VIEW_FADE_ALPHA_VALUE = 0.3f

        /**
         * onCreateAnimation compares the incoming animation id with this one to decide whether to
         * attach SneakPeekAnimationListener.
         */
        val slideRightToLeftInAnimationId: Int = R.anim.px_slide_right_to_left_in

        /**
         * Assigns every lateinit animation field except where noted below, so it has to run before
         * the sneak peek loop or a reset reads them.
         */
        private fun configureCardSneakPeekAnimation(fragment: ExperimentalOneTapFragment) {
            with(fragment) {
                // The cast throws ClassCastException if the pager's first child is not a
                // RecyclerView.
                viewPagerRecyclerView = viewPager.getChildAt(0) as RecyclerView
                sneakPeekNextCardReturnAnimation = CardSneakPeekSpringAnimation(viewPagerRecyclerView, 0f).create()
                    .apply {
                        a { _, _, _, _ ->
                            nextViewBadge?.alpha = 1f
                        }
                    }
                // The fling is built with the current peek offset, so a RecyclerView that has no
                // width yet gives an offset of 0.
                sneakPeekNextCardAnimation = CardSneakPeekFlingAnimation(viewPagerRecyclerView, getCardSneakPeekOffset().toFloat()).create()
                    .apply {
                        a { _, _, _, _ ->
                            lifecycleScope.launch {
                                delay(CARD_SNEAK_PEEK_DELAY)
                                sneakPeekNextTitleReturnAnimation.g()
                                sneakPeekNextTitleReturnAlphaAnimation.g()
                                sneakPeekNextCardReturnAnimation.g()
                            }
                        }
                    }
                sneakPeekNextTitleReturnAnimation = TitleSneakPeekSpringAnimation(titlePager, 0f).create()
                // A missing badge counts as 0 width.
                val next = nextViewBadge?.width ?: 0
                // The title target is the larger of the badge-based distance and the card offset,
                // less 16 dp, negated. With an offset of 270 px and a smaller badge sum, it is
                // -(270 - 16.dpToPx()).
                sneakPeekNextTitleAnimation = TitleSneakPeekFlingAnimation(
                    titlePager,
                    -(maxOf(12.toPx() + next, getCardSneakPeekOffset()) - 16.dpToPx()).toFloat()
                ).create()
                // The two alpha animations are assigned only when titlePager has a current view;
                // they are lateinit, so reading them before that throws
                // UninitializedPropertyAccessException.
                titlePager.currentView?.let { currentView ->
                    sneakPeekNextTitleReturnAlphaAnimation =
                        CardSneakPeekAlphaAnimation(currentView, 1f).create()
                    sneakPeekNextTitleAlphaAnimation =
                        TitleSneakPeekAlphaAnimation(currentView, SNEAK_PEEK_VIEW_FADE_ALPHA_VALUE).create()
                }
            }
        }

        /**
         * Maps a FinishType onto calls on the given animation. Only CANCEL checks the calling
         * thread.
         */
        fun applyFinishType(animation: SpringAnimation, finishType: FinishType) {
            when (finishType) {
                FinishType.SMOOTH_END -> animation.g()
                FinishType.SKIP_TO_END -> {
                    animation.g()
                    if (animation.e()) {
                        animation.f()
                    }
                }
                FinishType.CANCEL -> {
                    // Throws before touching the animation when called off the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw AndroidRuntimeException("Animations may only be canceled on the main thread")
                    }
                    if (animation.e) {
                        animation.b(true)
                    }
                }
            }
        }
    }

    /**
     * Typed as ExperimentalOneTapViewModel, so getViewModel exposes the subclass to the base
     * fragment.
     */
    private val viewModel: ExperimentalOneTapViewModel by viewModel()

    /**
     * Read by the sneak peek loop and by resetSneakPeekAnimations; assigned by
     * configureCardSneakPeekAnimation, which initNextViewBadge posts.
     */
    lateinit var sneakPeekNextCardReturnAnimation: SpringAnimation
    lateinit var sneakPeekNextCardAnimation: SpringAnimation
    lateinit var sneakPeekNextTitleAnimation: SpringAnimation
    lateinit var sneakPeekNextTitleReturnAnimation: SpringAnimation
    lateinit var sneakPeekNextTitleAlphaAnimation: SpringAnimation
    lateinit var sneakPeekNextTitleReturnAlphaAnimation: SpringAnimation
    lateinit var viewPagerRecyclerView: RecyclerView
    /**
     * The Start branch launches a loop only while this is null. The reset uses its cancelled and
     * completed flags to decide whether anything needs stopping.
     */
    var repeatSneakPeekJob: Job? = null
    /**
     * Either found in the inflated layout or inflated and added by initNextViewBadge. Calls on it
     * are null-safe because it may be absent.
     */
    var nextViewBadge: AndesBadgePill? = null

    override fun getViewModel(): ExperimentalOneTapViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = PxFragmentOneTapBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed; Idle
        // is ignored.
        viewModel.sneakPeekState.observe(viewLifecycleOwner) { sneakPeekState ->
            when (sneakPeekState) {
                is Idle -> Unit
                is Start -> {
                    // Formats the current time in the default locale with a zone offset and saves
                    // it through the experimental repository every time Start arrives, even if no
                    // new loop is launched.
                    val lastTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    viewModel.experimentalRepository.save(ExperimentalBM(lastTime))
                    val downtime = sneakPeekState.sneakPeek.downtime
                    // When the sneak peek is not enabled, the loop waits one downtime before its
                    // first round; when it is enabled, it starts at once.
                    val shouldHaveStartingDelay = !sneakPeekState.sneakPeek.enabled
                    val frequency = sneakPeekState.sneakPeek.frequency
                    if (repeatSneakPeekJob == null) {
                        repeatSneakPeekJob = lifecycleScope.launch {
                            if (shouldHaveStartingDelay) {
                                delay(downtime.toLong())
                            }
                            // The fake drag is held across all rounds; onEventChanged skips its
                            // reset while isFakeDragging is true.
                            viewPager.beginFakeDrag()
                            // Each round makes the confirm button unclickable, starts the card,
                            // title and title-alpha animations, tracks the badge text and waits
                            // downtime ms. With frequency 3 and downtime 2000, a disabled peek
                            // takes about 2000 + 3 * 2000 = 8000 ms before the drag ends.
                            repeat(frequency) {
                                (confirmButtonFragment as ConfirmButtonFragment).getConfirmButton().isClickable = false
                                sneakPeekNextCardAnimation.g()
                                sneakPeekNextTitleAnimation.g()
                                sneakPeekNextTitleAlphaAnimation.g()
                                nextViewBadge?.text?.let { nextTitle ->
                                    viewModel.tracker.track(SneakPeekViewedEvent(nextTitle))
                                }
                                delay(downtime.toLong())
                            }
                            // Reached only when every round completes without cancellation.
                            viewPager.endFakeDrag()
                        }
                    }
                }
            }
        }
    }

    override fun initNextViewBadge() {
        super.initNextViewBadge()
        // Reuses a badge already in the layout by id. Otherwise it inflates one and adds it at
        // index 3, which requires titlePager to already hold at least three children.
        nextViewBadge = viewBinding.root.findViewById<AndesBadgePill>(R.id.next_view_badge) ?: run {
            layoutInflater.inflate(R.layout.px_experimental_title_pager_pill, titlePager, false).also {
                titlePager.addView(it, 3)
            } as AndesBadgePill
        }
        titlePager.run {
            // Posted so the margins are cleared after the badge is attached, overriding those from
            // the inflated layout.
            post(
                Runnable {
                    nextViewBadge?.updateLayoutParams<MarginLayoutParams> {
                        setMargins(0, 0, 0, 0)
                    }
                }
            )
        }
        // Posted on the pager so the RecyclerView has been laid out; getCardSneakPeekOffset reads
        // its width.
        viewPager.run {
            post(
                Runnable {
                    configureCardSneakPeekAnimation(this@ExperimentalOneTapFragment)
                }
            )
        }
    }

    /**
     * Three cases: the slide-in gets a listener; entering with no animation schedules the Start
     * publication; any other transition hides the badge.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (nextAnim == slideRightToLeftInAnimationId &&
            navigationState == NavigationState.NONE
        ) {
            AnimationUtils.loadAnimation(requireContext(), nextAnim).apply {
                setAnimationListener(SneakPeekAnimationListener(this@ExperimentalOneTapFragment))
            }
        } else if (nextAnim == 0 && enter && navigationState == NavigationState.NONE) {
            // Once the view is measured, publish the sneak peek configuration if there is one.
            view?.afterMeasured {
                // Start is published only when the checkout data carries experimentalData, which
                // triggers the observer set up in onViewCreated.
                viewModel.getCheckoutData().experimentalData?.let { experimentalData ->
                    viewModel.sneakPeekState.value = Start(experimentalData.sneakPeek)
                }
            }
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            nextViewBadge?.gone()
            super.onCreateAnimation(transit, enter, nextAnim)
        }

    /**
     * Passing true or false to the reset changes only how the card return animation settles:
     * SMOOTH_END for true, CANCEL for false.
     */
    override fun onUserInteraction() {
        resetSneakPeekAnimations(true)
    }

    override fun onActionChanged(action: ActionEvent) {
        super.onActionChanged(action)
        resetSneakPeekAnimations(true)
    }

    override fun onOneTapActionChanged(action: OneTapAction) {
        super.onOneTapActionChanged(action)
        resetSneakPeekAnimations(true)
    }

    override fun onPaymentMethodSelected(paymentTypeId: String?) {
        super.onPaymentMethodSelected(paymentTypeId)
        resetSneakPeekAnimations(false)
    }

    override fun onPaymentAction() {
        super.onPaymentAction()
        resetSneakPeekAnimations(true)
    }

    override fun onConfirmAction() {
        super.onConfirmAction()
        resetSneakPeekAnimations(true)
    }

    override fun onEventChanged(event: Event) {
        super.onEventChanged(event)
        // While the sneak peek loop holds a fake drag, changed events do not reset it.
        if (!viewPager.isFakeDragging) {
            resetSneakPeekAnimations(false)
        }
    }

    override fun onOneTapUiActionChanged(action: OneTapUiAction) {
        super.onOneTapUiActionChanged(action)
        resetSneakPeekAnimations(false)
    }

    override fun onConfirmButtonChanged(newState: ConfirmButtonState?) {
        super.onConfirmButtonChanged(newState)
        resetSneakPeekAnimations(false)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Replaces the title presenter set by the base class with a SneakPeekPresenter bound to
        // titlePager.
        titlePresenter = SneakPeekPresenter(DependencyProvider.provideSplitPaymentModel(), titlePager)
    }

    /**
     * Truncated to Int; a 1000 px wide list gives 270, and an unmeasured list gives 0.
     */
    private fun getCardSneakPeekOffset() =
        (viewPagerRecyclerView.width * SNEAK_PEEK_CARD_LIMIT).toInt()

    // Stops a running sneak peek and settles every sneak peek animation.
    private fun resetSneakPeekAnimations(smoothEnd: Boolean) {
        try {
            // Returns when there is no job, or it is already cancelled or completed. The finally
            // block still runs, so the confirm button is re-enabled even then.
            if (repeatSneakPeekJob?.isCancelled != false || repeatSneakPeekJob?.isCompleted == true) return
            repeatSneakPeekJob?.cancel()
            applyFinishType(sneakPeekNextCardAnimation, FinishType.CANCEL)
            // The card and title fling animations are cancelled where they are; the title return
            // animations always end smoothly.
            applyFinishType(sneakPeekNextCardReturnAnimation, if (smoothEnd) FinishType.SMOOTH_END else FinishType.CANCEL)
            applyFinishType(sneakPeekNextTitleAnimation, FinishType.CANCEL)
            applyFinishType(sneakPeekNextTitleAlphaAnimation, FinishType.CANCEL)
            applyFinishType(sneakPeekNextTitleReturnAnimation, FinishType.SMOOTH_END)
            applyFinishType(sneakPeekNextTitleReturnAlphaAnimation, FinishType.SMOOTH_END)
        } finally {
            // Guarded because resets can arrive before the confirm button fragment exists; this
            // undoes the unclickable state set in each loop round.
            if (isConfirmButtonFragmentInitialized()) (confirmButtonFragment as ConfirmButtonFragment).enableConfirmButton()
        }
    }

    override fun setupViewPagerAnimation() {
        // Replaces the base pager animation with the one built by ViewHolderAnimator.
        ViewHolderAnimator.create().run(viewPager, requireContext())
    }

    /**
     * The mode passed to applyFinishType for each animation during a reset.
     */
    enum class FinishType {
        SMOOTH_END, // will end the animation smoothly.
        SKIP_TO_END, // instantaneously move to the end of the animation.
        CANCEL // cancel the animation where it is.
    }
}
